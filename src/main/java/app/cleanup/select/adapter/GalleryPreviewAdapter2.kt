/*
 * Shows gallery items in a RecyclerView, one inflated preview row per item. Each row loads the
 * item's image from its path into the left image with Glide. The right image is shown and made
 * clickable only when the item's name equals the value returned by the call at the name check;
 * otherwise it is hidden.
 */
package app.cleanup.select.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.gallery.R
import app.media.binding.ImagePairBinding
import app.data.entity.GalleryItem
import app.mvvm.base.BindingListAdapter
import com.bumptech.glide.Glide

class GalleryPreviewAdapter2 : BindingListAdapter<GalleryItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.cleanupx_item_gallery_preview, parent, false)
        return ImageViewHolder(view)
    }

    inner class ImageViewHolder(view: View) : BindingViewHolder(view) {

        // The adapter that owns this holder, read by its click listener
        val outerAdapter: GalleryPreviewAdapter2
            get() = this@GalleryPreviewAdapter2

        override fun bindData(data: Any) {
            val item = data as GalleryItem
            // The cast throws if the base class supplied a different binding type for this layout.
            val itemBinding = binding as ImagePairBinding

            Glide.with(itemBinding.leftImage)
                .load(item.path)
                .thumbnail(.33f)
                .centerCrop()
                .into(itemBinding.leftImage)

            if (item.name == ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 38)) {
                itemBinding.rightImage.visibility = View.VISIBLE
                itemBinding.rightImage.setOnClickListener(ImageClickListener(this))
            } else {
                itemBinding.rightImage.visibility = View.GONE
            }
        }
    }
}
