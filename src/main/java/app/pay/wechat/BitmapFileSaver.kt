/*
 * Writes a bitmap to `path` as a PNG when subscribed, replacing any existing file there, then
 * emits the path once.
 */
package app.pay.wechat

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class BitmapFileSaver<T>(
    val path: String,
    val bitmap: Bitmap
) : ObservableOnSubscribe<String> {

    @Throws(IOException::class)
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val target = File(path)
        // Deleting first means a new file is created rather than overwriting an old one in place.
        if (target.exists()) target.delete()
        val stream = FileOutputStream(target)
        // The quality value 90 is a hint that Android ignores for lossless PNG output.
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)) {
            stream.flush()
            stream.close()
            // The bitmap is recycled only after a successful compress, and it can't be drawn after
            // this.
            bitmap.recycle()
        }
        // The path is emitted whether or not compress returned true, and no completion event
        // follows.
        emitter.onNext(path)
    }
}
