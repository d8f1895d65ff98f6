/*
 * Records each selected page's position as the viewer's currentIndex, then calls
 * PreviewActivity.launchLoad for that viewer.
 */
package app.gallery.ui

import androidx.viewpager2.widget.ViewPager2
import gallery.preview.PreviewActivity

class ViewPagerPageListener(
    val viewer: PreviewActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        viewer.currentIndex = position
        PreviewActivity.launchLoad(viewer)
    }
}
