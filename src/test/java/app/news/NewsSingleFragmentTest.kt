package app.news

import android.os.Looper
import android.view.View
import app.feed.link.Result2
import app.navigation.FragmentRegistry
import app.reader.module.news.model.FooterItem
import app.reader.module.news.ui.list.single.NewsSingleFragment
import app.share.model.LinkTarget
import app.share.model.ShareData
import app.wifi.launchMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsSingleFragmentTest {

    /**
     * NewsSingleFragment (no caller; the test adds it to the main screen): initData loads the first page (CPU, type 1);
     * NewsResultObserver stops the spinner and puts the news, then the shared footer row (NewsMultiViewModel.feedState),
     * into its load-more adapter; the rows bind (ProviderFactory's binders, the footer by NewsItemAdapter). A further
     * page (the swipe layout's load) goes through LoadMoreResultObserver before the footer.
     */
    @Test
    fun listFillsWithNewsAndFooter() {
        FragmentRegistry.getInstance().listeners.value = Result2(0, "", LinkTarget("", ""))
        val activity = launchMain()
        val fragment = NewsSingleFragment(null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val adapter = fragment.footerAdapter
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (adapter.loadedItems.isNotEmpty()) break
            Thread.sleep(5)
        }
        val first = adapter.loadedItems.size
        assertTrue(first > 0 && adapter.loadedItems.all { it is ShareData })
        assertTrue(!fragment.binding.swipeRefresh.isRefreshing)
        assertSame(fragment.multiViewModel.feedState, adapter.items.last())
        val list = fragment.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 8000)
        assertTrue(list.findViewHolderForAdapterPosition(0) != null)

        fragment.viewModel.loadNews(false, null)
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (adapter.loadedItems.size > first) break
            Thread.sleep(5)
        }
        assertTrue(adapter.loadedItems.size > first)
        assertEquals(adapter.loadedItems.size + 1, adapter.items.size)
        assertTrue(adapter.items.last() is FooterItem)
    }
}
