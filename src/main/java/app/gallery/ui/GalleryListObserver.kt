/*
 * Takes each emitted list of GalleryItem values and copies it into the holder's selectedItems. It
 * then shows either the empty layout or the tip, count and list views, and hands the list to the
 * adapter to redraw.
 */
package app.gallery.ui

import android.view.View
import androidx.lifecycle.Observer
import app.data.entity.GalleryItem
import app.support.view.helper.setLayoutVisibilityFromBytes
import app.support.view.helper.setLayoutVisibilityFromKey

class GalleryListObserver<T>(
    val holder: CleanupFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {

        // A null or non-List value makes this cast throw, and the element types are not checked
        // here.
        val list = value as List<GalleryItem>
        // Clearing first makes selectedItems mirror the latest emission instead of adding to
        // earlier ones.
        holder.selectedItems.clear()
        holder.selectedItems.addAll(list)

        if (holder.selectedItems.isEmpty()) {

            setLayoutVisibilityFromKey(
                byteArrayOf(),
                79,
                holder.binding.layoutEmpty,
                View.VISIBLE
            )

            holder.binding.tip.visibility = View.GONE
            holder.binding.countLayout.visibility = View.GONE
            holder.binding.recyclerView.visibility = View.GONE

        } else {

            setLayoutVisibilityFromBytes(
                byteArrayOf(),
                140,
                holder.binding.layoutEmpty,
                View.GONE
            )

            holder.binding.tip.visibility = View.VISIBLE
            holder.binding.countLayout.visibility = View.VISIBLE
            holder.binding.recyclerView.visibility = View.VISIBLE
        }

        holder.adapter.items = holder.selectedItems
        // This redraws every row, since no per-item diff is worked out.
        holder.adapter.notifyDataSetChanged()
    }
}
