/*
 * Holds an image URL that, on click, is loaded into the clicked view with Glide.
 */
package app.chapter.pager

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.RequestManager as GlideRequests
import com.common.ui.image.loader.ImageTransitions

class ImageItem(
    var imageUrl: String,
) : ViewAction() {

    /**
     * The cast fails for any view that is not an ImageView, and a null view does nothing. A light
     * grey placeholder shows until the image arrives with the shared transition.
     */
    override fun onClick(view: View) {
        (view as ImageView?)?.let { target ->
            (Glide.with(target) as GlideRequests)
                .load(imageUrl)
                .transition(DrawableTransitionOptions().transition(ImageTransitions.factory))
                .placeholder(ColorDrawable(0xFFF2F2F2.toInt()))
                .into(target)
        }
    }
}
