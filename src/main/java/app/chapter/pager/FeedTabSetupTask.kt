/*
 * Installs a pager adapter built by the fragment on its ViewPager2 and links the pager and the
 * TabLayout both ways. Page changes move the tab indicator and log a tracking event for the shown
 * item, and tab selections move the pager. The task reads fragment.binding, so it must run after
 * the binding exists; if the fragment has no pages yet, the adapter is null and no events are
 * logged.
 */
package app.chapter.pager

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import app.news.feed.common.EventTracker
import common.kit.util.collections.maps.paramsOf
import io.reactivex.rxjava3.functions.Consumer

class FeedTabSetupTask(@JvmField val fragment: NewsFeedListFragment2) : Runnable {
  override fun run() {
    val instance: ChapterPagerAdapter? = fragment.createPagerAdapter()

    fragment.binding.viewPager.setAdapter(instance)
    val tabLayout: TabLayout = fragment.binding.tabLayout
    // The consumer gets the new page index; it reads the adapter captured above, not whatever
    // adapter the pager holds later.
    fragment.binding.viewPager.registerOnPageChangeCallback(TabPageChangeListener(
        tabLayout,
        Consumer<Int> { index ->
          if (index != null) {
            // instance is null when the fragment's pages were unset, so nothing is logged;
            // otherwise the index is assumed to lie within instance.items.
            if (instance != null) {
              val feedItem: CatalogItem = instance.items[index]
              // Each event carries the selected item's id and name as two parameters.
              EventTracker.track(
                  app.util.text.TextHelper.decode(byteArrayOf(), 59),
                  paramsOf(
                      app.util.text.TextHelper.decode(byteArrayOf(), 213) to feedItem.id,
                      app.util.text.TextHelper.decode(byteArrayOf(), 239) to feedItem.name
                  )
              )
            }
          }
        }
    ))
    val viewPager: ViewPager2 = fragment.binding.viewPager
    val tabListener = ViewPagerTabListener(viewPager)
    run { // addOnTabSelectedListener adds it only if not yet in TabLayout.selectedListeners (oO0O0o00)
      tabLayout.addOnTabSelectedListener(tabListener)
    }
  }
}
