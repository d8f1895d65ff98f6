/*
 * Shows each Track as a gallery preview row. The left image is loaded from the track's artist
 * field, and the right image is visible only when the url matches a decoded constant. Clicks on a
 * row are debounced and passed to the adapter's item click listener, if one is set, along with the
 * row's position and item.
 */
package app.cleanup.select.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.network.setDebouncedClickListener as setDebouncedClick
import app.cleanup.gallery.R.layout as CleanupLayouts
import app.media.binding.ImagePairBinding
import app.track.Track
import app.mvvm.base.BindingListAdapter
import com.bumptech.glide.Glide as ImageLoader
import app.util.text.TextHelper as StringDecoder

class GalleryPreviewAdapter : BindingListAdapter<Track>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return PreviewViewHolder(inflater.inflate(CleanupLayouts.cleanupx_item_gallery_preview, parent, false))
    }

    inner class PreviewViewHolder(view: View) : BindingViewHolder(view) {

        init {
            view.setDebouncedClick { clickedView ->
                onItemClickListener?.let { listener ->
                    val position = layoutPosition
                    // The position is read when the click happens, so the item looked up is the
                    // one shown in that row at that moment.
                    listener.onItemClick(clickedView, position, adapter.items[position] as Track)
                }
            }
        }

        override fun bindData(targetObject: Any) {
            val data = targetObject as Track
            with(binding as ImagePairBinding) {
                // Loads a thumbnail at a third of the full size first, then the center-cropped
                // image into the left view.
                ImageLoader.with(leftImage).load(data.artist).thumbnail(0.33f).centerCrop().into(leftImage)
                // Both branches set the visibility, so a recycled holder never keeps the previous
                // track's state.
                when (data.url) {
                    StringDecoder.decode(byteArrayOf(), 48) -> {
                        rightImage.visibility = View.VISIBLE
                    }

                    else -> {
                        rightImage.visibility = View.GONE
                    }
                }
            }
        }

    }
}
