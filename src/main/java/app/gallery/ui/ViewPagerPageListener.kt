package app.gallery.ui

import androidx.viewpager2.widget.ViewPager2
import gallery.preview.PreviewActivity

class ViewPagerPageListener(
    val viewer: PreviewActivity
) : ViewPager2.OooO0oo() {

    override fun oo0oo00(position: Int) {
        viewer.currentIndex = position
        PreviewActivity.launchLoad(viewer)
    }
}
