/*
 * Forwards image loading to the ImageRequester stored in ValueHolder's value. When none is stored,
 * instance logs through LoaderTag and returns null, and each load call returns false.
 */
package app.image.load

import android.widget.ImageView
import app.feed.link.Callback2
import app.manager.ValueHolder
import app.util.coroutine.CoroutineUtils

class ImageLoader:ValueHolder<ImageRequester>(),ImageRequester {
    fun instance(callback:Callback2<*>?=null):ImageRequester? {
        // Returns value when set; otherwise the also block logs and null is returned.
        return this.value?:null.also {
            LoaderTag.info(
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 72),
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 1)
            )
        }
    }

    fun loadWithSize(imageView: ImageView, url: Any, size: Int=0, placeholder: Int=0, errorRes: Int=0):Boolean {
        // size fills both final arguments of loadThumbnail.
        return this.loadThumbnail(imageView, url, placeholder, errorRes, size, size)
    }

    override fun loadImage(imageView: ImageView, url: Any, fixedWidth: Int, fixedHeight: Int, placeholder: Int, errorRes: Int): Boolean {
        return this.instance()?.loadImage(imageView, url, fixedWidth, fixedHeight, placeholder, errorRes)?:false
    }

    override fun loadThumbnail(imageView: ImageView, url: Any, placeHolder: Int, placeholder: Int, errorRes: Int, width: Int): Boolean {
        return this.instance()?.loadThumbnail(imageView, url, placeHolder, placeholder, errorRes, width)?:false
    }

    companion object{
        @JvmField
        val lazyInstance=CoroutineUtils.lazyValue { ImageLoader() }

        init {
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 75)
        }

        fun getInstance(): ImageLoader {
            return lazyInstance.value
        }
    }
}
