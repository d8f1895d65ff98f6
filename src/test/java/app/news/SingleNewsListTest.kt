package app.news

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.main.feature.news.detail.tabs.single.SingleNewsFactory
import app.news.adapter.FeedItemAdapter
import app.news.adapter.NewsAdDelegate
import app.news.adapter.NewsImageAdapter
import app.news.adapter.NewsImageItemDelegate
import app.news.adapter.NewsItemDelegate
import app.news.adapter.NewsVideoAdapter
import app.wifi.launchMain
import ui.base.BindingViewAdapter
import app.feed.link.Result2
import app.navigation.FragmentRegistry
import app.news.single.AppPrefs
import app.news.single.NewsViewModel
import app.news.single.NewsViewModelFactory
import app.sdk.pair.KeyValuePair
import app.share.model.LinkTarget
import app.share.model.ShareData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.host.renderer.AbstractRenderer

@RunWith(RobolectricTestRunner::class)
class SingleNewsListTest {

    /**
     * The single list's view model (made by its factory) loads the first page from the CPU loader (target url "": type 1)
     * into refreshResult; addPlaceholders then puts an ad slot (KeyValuePair with a list ad template) after the first
     * initialLoadOffset items and after every pageInterval items from there on.
     */
    @Test
    fun firstPageLoadsWithAnAdEveryNItems() {
        val registry = FragmentRegistry.getInstance()
        registry.listeners.value = Result2(0, "", LinkTarget("", ""))
        val vm = NewsViewModelFactory().create(NewsViewModel::class.java)
        vm.loadNews(true, "1022")
        while (vm.refreshResult.value == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        val result = vm.refreshResult.value!!
        assertTrue(result.isSuccess)
        val news: List<ShareData> = result.data!!
        assertTrue(news.size >= 7)
        assertEquals(1, vm.pageNumber.get())

        registry.initialLoadOffset = 2
        registry.pageInterval = 3
        try {
            val rows = vm.addPlaceholders(true, news)
            val adAt = rows.indices.filter { rows[it] is KeyValuePair }
            assertEquals(listOf(2, 6), adAt.take(2))
            assertTrue(adAt.all { (rows[it] as KeyValuePair).value is AbstractRenderer })
            assertEquals(news, rows.filter { it !is KeyValuePair })
        } finally {
            registry.initialLoadOffset = 10
            registry.pageInterval = 10
        }
    }

    /**
     * The single list (SingleNewsFactory, the news tab's position 1) in the main screen: AppPrefs refreshes on start;
     * RefreshDataObserver stops the spinner and puts the first page with its ad slots into FooterLoadAdapter, the
     * load footer last; the rows show: news rows by ProviderFactory's binder (the title in its binding), ad slots
     * as FeedItemAdapter containers.
     */
    @Test
    fun listShowsNewsAndAdRows() {
        val registry = FragmentRegistry.getInstance()
        registry.listeners.value = Result2(0, "", LinkTarget("", ""))
        registry.initialLoadOffset = 2
        val activity = launchMain()
        val host = SingleNewsFactory.create(null) as AppPrefs
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (host.adapter.loadedItems.isNotEmpty()) break
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        registry.initialLoadOffset = 10
        assertTrue(host.adapter.loadedItems[2] is KeyValuePair)
        assertEquals(host.adapter.loadedItems.size + 1, host.adapter.itemCount)
        assertTrue(!host.binding.swipeRefresh.isRefreshing)
        assertEquals(8, host.binding.header.container.visibility)
        val list = host.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        val first = list.findViewHolderForAdapterPosition(0) as BindingViewAdapter.BindingViewHolder
        val news = host.adapter.loadedItems[0] as ShareData
        val texts = first.binding.root.allTexts()
        assertTrue(texts.toString(), texts.contains(news.subject))
        assertTrue(list.findViewHolderForAdapterPosition(2) is FeedItemAdapter.ContainerViewHolder)

        // The row type (ProviderFactory): video (type 3), ad (type 4), else by the pictures: 3+, 1-2, none
        fun item(type: Int, pics: Int) = ShareData().apply { this.type = type; subject = "s$type$pics"; tags = List(pics) { "" } }
        host.adapter.items = listOf(item(3, 1), item(4, 1), item(1, 3), item(1, 1), item(1, 0))
        host.adapter.notifyDataSetChanged()
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        val rows = (0 until 5).map { list.findViewHolderForAdapterPosition(it)!! }
        assertEquals(listOf(NewsVideoAdapter::class, NewsAdDelegate::class, NewsImageAdapter::class, NewsImageItemDelegate::class, NewsItemDelegate::class),
            rows.map { it.javaClass.enclosingClass.kotlin })
        assertTrue(rows.all { it.itemView.allTexts().any { t -> t.startsWith("s") } })
    }

    private fun View.allTexts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
        else -> emptyList()
    }
}
