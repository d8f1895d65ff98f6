/*
 * Ties the thumbnail strip to the viewer. A drag sets the activity's dragState to THUMBNAIL, and
 * each scroll in that state is scaled by offsetRatio and replayed horizontally on a second
 * recycler. Reaching idle then settles the viewer on the current position.
 */
package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView
import gallery.viewer.screen.GalleryViewerActivity
import kotlin.jvm.internal.Ref

class GalleryScrollListener(
    val activity: GalleryViewerActivity,
    val offsetRatio: Ref.FloatRef,
    val remainder: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.dragState = GalleryViewerActivity.GalleryDrag.THUMBNAIL
        }

        // Settling only runs if dragState is still THUMBNAIL when scrolling stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (activity.dragState == GalleryViewerActivity.GalleryDrag.THUMBNAIL) {
                GalleryViewerActivity.settleTo(
                    activity,
                    GalleryViewerActivity.getBinding(activity).currentPosition
                )
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (activity.dragState == GalleryViewerActivity.GalleryDrag.THUMBNAIL) {

            // Carry the fractional part over to the next scroll event
            val move = dx * offsetRatio.element + remainder.element
            // Example: dx 7, ratio 0.5 and remainder 0.3 give move 3.8, so it scrolls 3 and stores
            // 0.8. toInt truncates toward zero, so leftward moves keep a negative remainder.
            val whole = move.toInt()

            remainder.element = move - whole

            GalleryViewerActivity.getRecyclerBinding(activity).recycler.scrollBy(whole, 0)
        }
    }
}
