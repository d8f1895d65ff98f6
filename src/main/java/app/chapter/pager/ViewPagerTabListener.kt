/*
 * Keeps a ViewPager2 in step with a TabLayout. Selecting a tab moves the pager to that tab's
 * position. Null tabs, reselection and unselection change nothing.
 */
package app.chapter.pager

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class ViewPagerTabListener(@JvmField var pager: ViewPager2) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            pager.currentItem = it.position
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
}
