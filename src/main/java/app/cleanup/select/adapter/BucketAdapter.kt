/*
 * Shows a list of Attachment items as rounded thumbnail cells with a title and a video marker.
 * onCreateViewHolder inflates the item layout and wraps it in a BucketViewHolder. That holder's
 * init attaches one debounced click handler per holder, and bindData refills the reused views for
 * each item it is given.
 */
package app.cleanup.select.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.mvvm.base.BindingListAdapter
import app.mvvm.base.BindingListAdapter.BindingViewHolder
import app.net.progress.DensityUtil
import app.cleanup.gallery.R.drawable as CleanupDrawables
import app.cleanup.gallery.R.layout as CleanupLayouts
import app.media.binding.BaseCoverBinding
import app.track.Attachment
import app.network.ClickDebouncer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class BucketAdapter : BindingListAdapter<Attachment>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(CleanupLayouts.cleanupx_item_bucket, parent, false)

        return BucketViewHolder(view)
    }

    inner class BucketViewHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            ClickDebouncer.setDebouncedClickListener(itemView) {
                // The listener is read at click time, so one set after the holder was created
                // still gets clicks; while it is null a click does nothing.
                onItemClickListener?.let { listener ->
                    val position = layoutPosition
                    // The item is looked up by layoutPosition when the click happens, and the cast
                    // assumes the list holds only Attachment items.
                    val item = adapter.items[position] as Attachment
                    listener.onItemClick(it, position, item)
                }
            }
        }

        override fun bindData(data: Any) {
            data as Attachment
            // Corner radius is 8 dp converted to pixels, and the options are rebuilt on every
            // bind.
            val roundedCorners = RoundedCorners(DensityUtil.dpToPx(8F))
            // override caps the decoded bitmap at a 300 dp square, so large files are not loaded
            // at full size.
            val imageOptions = RequestOptions()
                .transform(roundedCorners)
                .override(DensityUtil.dpToPx(300F), DensityUtil.dpToPx(300F))
            with(binding as BaseCoverBinding) {
                val path = data.path
                // A null or empty path shows the placeholder and hides the cover frame. Each
                // branch sets both views, since a recycled holder may still show the previous
                // item's state.
                if (path.isNullOrEmpty()) {
                    placeholder.visibility = View.VISIBLE
                    coverFrame.visibility = View.GONE
                } else {
                    placeholder.visibility = View.GONE
                    coverFrame.visibility = View.VISIBLE
                    cover.apply {
                        // The same drawable is shown while loading and when the load fails.
                        val placeholdercc = CleanupDrawables.cleanup_gallery_images_placeholder
                        Glide.with(this).asBitmap().load(path).apply(imageOptions)
                            .placeholder(placeholdercc).error(placeholdercc).into(this)
                    }
                }
                // The title shows the url field, not the path that was loaded.
                titleView.text = data.url
                // Both cases are set so a recycled holder never keeps a stale video icon.
                if (data.isVideo) {
                    videoIcon.visibility = View.VISIBLE
                } else {
                    videoIcon.visibility = View.GONE
                }
            }
        }
    }
}
