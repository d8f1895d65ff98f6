/*
 * Keeps a TabLayout in step with a ViewPager2. State changes record the current and previous
 * scroll state, and scrolling moves the tab indicator. Selecting a page selects its tab and passes
 * the index to the consumer.
 */
package app.chapter.pager

import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.functions.Consumer

class TabPageChangeListener(
    var layout: TabLayout,
    val selection: Consumer<Int>,
) : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {

    var scrollState = 0
    var previousState = scrollState

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        // Settling straight from idle, as after a programmatic jump, updates neither the text nor
        // the indicator. Settling after a drag updates both, and settling after settling moves
        // only the indicator.
        layout.setScrollPosition(
            position,
            positionOffset,
            scrollState != androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_SETTLING ||
                previousState == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_DRAGGING,
            scrollState != androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_SETTLING ||
                previousState != androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE,
        )
    }

    override fun onPageScrollStateChanged(state: Int) {
        // The old state is saved before it is overwritten because onPageScrolled compares both.
        previousState = scrollState
        scrollState = state
    }

    override fun onPageSelected(position: Int) {
        layout.getTabAt(position)?.select()
        selection.accept(position)
    }
}
