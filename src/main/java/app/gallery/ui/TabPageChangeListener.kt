/*
 * Sets the recycled gallery activity's pageType when the ViewPager selects a page. Page 0 gets one
 * decoded value and every other page gets a different one. The scroll callbacks do nothing.
 */
package app.gallery.ui

import androidx.viewpager.widget.ViewPager
import app.util.text.TextHelper as StringDecoder
import gallery.recycled.RecycledGalleryActivity

class TabPageChangeListener(private val viewPagerHost: RecycledGalleryActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Any position other than 0, including 2 or higher, takes the else branch.
        viewPagerHost.pageType = if (position == 0) {
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 214)
        } else {
            StringDecoder.decode(byteArrayOf(), 203)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
