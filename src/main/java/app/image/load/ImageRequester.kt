/*
 * Declares two calls that load an image from a source of any type into an ImageView and report a
 * Boolean result.
 */
package app.image.load

import android.widget.ImageView

interface ImageRequester {
    fun loadImage(imageView: ImageView, url: Any, fixedWidth: Int, fixedHeight: Int, placeholder: Int, errorRes: Int): Boolean

    fun loadThumbnail(imageView: ImageView, url: Any, placeHolder: Int, placeholder: Int, errorRes: Int, width: Int):Boolean
}
