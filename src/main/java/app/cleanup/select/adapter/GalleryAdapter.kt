/*
 * Shows Track items as center-cropped covers with a remote marker. Views are inflated in
 * onCreateViewHolder, a debounced click handler is attached once per GalleryViewHolder, and
 * bindData sets the image and the icon each time a holder is reused.
 */
package app.cleanup.select.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.mvvm.base.BindingListAdapter
import app.mvvm.base.BindingListAdapter.BindingViewHolder
import app.cleanup.gallery.R.layout as CleanupLayouts
import app.cleanup.select.binding.GalleryCoverBinding
import app.track.Track
import app.network.ClickDebouncer
import com.bumptech.glide.Glide

class GalleryAdapter : BindingListAdapter<Track>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(CleanupLayouts.cleanupx_item_gallery, parent, false)
        return GalleryViewHolder(view)
    }

    inner class GalleryViewHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            ClickDebouncer.setDebouncedClickListener(itemView) {
                onItemClickListener?.let { listener ->
                    val position = layoutPosition
                    // The position is read at click time, and the cast assumes every list item is
                    // a Track.
                    val item = adapter.items[position] as Track
                    listener.onItemClick(it, position, item)
                }
            }
        }

        override fun bindData(data: Any) {
            data as Track
            with(binding as GalleryCoverBinding) {
                // The cover loads from the artist field. thumbnail(0.33f) first shows a copy at a
                // third of the size while the full image loads.
                Glide.with(cover).asBitmap().load(data.artist).thumbnail(0.33f)
                    .centerCrop().into(cover)

                // The remote icon shows only when url equals the value that call returns;
                // otherwise it is hidden. Both branches are needed because holders are recycled.
                if (data.url == OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 158)) {
                    remoteIcon.visibility = View.VISIBLE
                } else {
                    remoteIcon.visibility = View.GONE
                }
            }
        }
    }
}
