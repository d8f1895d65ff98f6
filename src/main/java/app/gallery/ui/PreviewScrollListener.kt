/*
 * Drives the gallery list from drags on the preview strip. Preview scrolling is accumulated and,
 * past a threshold, divided by it and applied to the gallery. The Ref holders keep that state
 * between callbacks.
 */
package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView
import ui.gallery.screen.GalleryScreen
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * 拖动预览条时,按累积滚动量与阈值的比例带动画廊横向滚动。
 */
class PreviewScrollListener(
    val gallery: GalleryScreen,
    val scrollDistance: Ref.IntRef,
    val threshold: Ref.FloatRef,
    val pendingScroll: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Marks the preview as the driver; onScrolled ignores movement while any other mode is
        // set.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            gallery.dragMode = GalleryScreen.GalleryDrag.PREVIEW
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val gallery = this.gallery
        if (gallery.dragMode != GalleryScreen.GalleryDrag.PREVIEW) return

        scrollDistance.element += dx
        // Example: threshold 4 and an accumulated 10 give 2.5; with 0.6 pending, the gallery
        // scrolls 3 px and keeps 0.1.
        if (abs(scrollDistance.element).toFloat() > threshold.element) {
            val scrollDelta = scrollDistance.element.toFloat() / threshold.element
            val total = pendingScroll.element + scrollDelta
            val intScroll = total.toInt()
            // 小数部分留到下次累加
            pendingScroll.element = total - intScroll

            gallery.binding.recyclerView.scrollBy(intScroll, 0)
            scrollDistance.element = 0
        }
    }
}
