package media.image.loader.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads [model] (a resource id, address or file) into this view. */
fun ImageView.loadImage(model: Any) {
    Glide.with(this).load(model).into(this)
}
