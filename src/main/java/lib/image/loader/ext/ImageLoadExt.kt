package lib.image.loader.ext

import android.widget.ImageView

/** Shows the drawable resource [resId] in this image view. */
fun ImageView.loadDrawable(resId: Int) = setImageResource(resId)
