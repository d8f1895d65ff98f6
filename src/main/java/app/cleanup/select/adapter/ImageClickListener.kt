/*
 * Forwards a click on a row's right image to the adapter's item listener, with the row's position
 * and item; with no listener set the click does nothing.
 */
package app.cleanup.select.adapter

import android.view.View
import app.data.entity.GalleryItem

class ImageClickListener(
    val holder: GalleryPreviewAdapter2.ImageViewHolder,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val listener = holder.outerAdapter.onItemClickListener
        if (listener != null) {
            // The position is read when the click happens, not when the row was bound.
            val currentPosition = holder.layoutPosition
            val item = holder.outerAdapter.adapterItems[currentPosition] as GalleryItem
            listener.onItemClick(view, currentPosition, item)
        }
    }
}
