package app.news

import android.os.Looper
import app.feed.link.Result2
import app.navigation.FragmentRegistry
import app.news.single.AppPrefs
import app.news.single.NewsViewModel
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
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
     * The list's host (AppPrefs) refreshes on start: RefreshDataObserver stops the spinner, hands the adapter to the
     * list and puts the first page with its ad slots into FooterLoadAdapter.loadedItems, the load footer last.
     * (The activity is not made visible: the row binders, ProviderFactory with app/news/adapter, are out of the build.)
     */
    @Test
    fun hostShowsTheFirstPage() {
        val registry = FragmentRegistry.getInstance()
        registry.listeners.value = Result2(0, "", LinkTarget("", ""))
        registry.initialLoadOffset = 2
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        val host = AppPrefs.newInstance(null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (host.adapter.loadedItems.isNotEmpty()) break
            Thread.sleep(5)
        }
        assertTrue(host.adapter.loadedItems.any { it is ShareData })
        assertTrue(host.adapter.loadedItems.any { it is KeyValuePair })
        assertEquals(host.adapter, host.binding.recyclerView.adapter)
        assertEquals(host.adapter.loadedItems.size + 1, host.adapter.itemCount)
        assertTrue(!host.binding.swipeRefresh.isRefreshing)
        assertEquals(8, host.binding.header.container.visibility)
        registry.initialLoadOffset = 10
    }
}
