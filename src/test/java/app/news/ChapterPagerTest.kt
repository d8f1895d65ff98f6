package app.news

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ads.config2.AdConfig
import app.ads.cpu.event.ItemCatalog
import app.chapter.pager.ChapterPagerAdapter
import app.chapter.pager.FallbackCatalog
import app.chapter.pager.NewsFeedListFragment2
import app.flow.coroutines.SessionOptionsBuilder
import app.fragment.route.FragmentRegistry.RouteOptions
import app.chapter.pager.NewsFeedListFragment
import app.wifi.launchMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChapterPagerTest {

    /**
     * The chapter pager (nothing in the build sets FragmentRegistry.fragmentFactories; FragmentRouter, which applies it
     * with slot 1 for a regular tab, is out): SessionOptionsBuilder gives NewsFeedListFragment2 over ItemCatalog (default
     * SDK type, not visible); added to the main screen, onResume loads the catalog, TabListConsumer puts one tab a CPU
     * channel, FeedTabSetupTask gives the pager its adapter, whose pages (NewsFeedListFragment; feed source from CacheMembersInjector's providers) show their channel's CPU rows (CpuAdItem in FeedItemAdapter rows; a tap goes to ClickHandler); a tab tap turns the page.
     */
    @Test
    fun pagerShowsCatalogTabsAndPages() {
        val fragment = SessionOptionsBuilder().apply(1, RouteOptions(AdConfig(), true, false))
        assertTrue(fragment.dataSource is ItemCatalog)
        val activity = launchMain()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = fragment.binding.tabLayout
        assertEquals(12, tabs.tabCount)
        assertTrue(tabs.getTabAt(0)!!.customView is TextView)
        val pager = fragment.binding.viewPager
        val adapter = pager.adapter as ChapterPagerAdapter
        assertEquals("1022", adapter.items[0].id)
        assertEquals(View.GONE, fragment.binding.loadingView.visibility)
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 480, 800)
        shadowOf(Looper.getMainLooper()).idle()
        val page = fragment.childFragmentManager.fragments.filterIsInstance<NewsFeedListFragment>().first()
        assertEquals("1022", page.channel)
        assertTrue(page.factory!!.slotId == "1022" && page.factory!!.context === activity)
        assertEquals(10, page.rows.size)
        page.list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        page.list.layout(0, 0, 480, 800)
        val row = page.list.getChildAt(0)
        assertEquals("Channel 1022, page 2, item 1", row.findViewById<TextView>(app.feature.newsfeed.list.main.R.id.title)!!.text.toString())
        row.performClick()
        tabs.getTabAt(3)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, pager.currentItem)
    }

    /** Slot 0 (the alternate slot) throws (message hidden, SessionOptionsBuilder.kt:18); a non-default SDK type gets FallbackCatalog. */
    @Test
    fun altSlotThrowsAndOtherSdkTypeFallsBack() {
        assertThrows(RuntimeException::class.java) { SessionOptionsBuilder().apply(0, RouteOptions(AdConfig(), true, false)) }
        val other = AdConfig().apply { sdkType = "x" }
        val fragment: NewsFeedListFragment2 = SessionOptionsBuilder().apply(1, RouteOptions(other, false, true))
        assertTrue(fragment.dataSource is FallbackCatalog)
        assertTrue(fragment.tabsEnabled && !fragment.hideLoadingOnInit)
    }
}
