package app.pay.wechat

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import oo0o00Oo.o0oo0Oo.o0oo0Oo.o00ooO0O.o00oOo_2
import oo0o00Oo.o0oo0Oo.o0oo0Oo.o00ooO0O.o0OOoO0O_2

class BitmapFileSaver<T>(
    val path: String,
    val bitmap: Bitmap
) : o0OOoO0O_2<String> {

    @Throws(IOException::class)
    override fun o0oo0Oo(emitter: o00oOo_2<String>) {
        val target = File(path)
        if (target.exists()) target.delete()
        val stream = FileOutputStream(target)
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)) {
            stream.flush()
            stream.close()
            bitmap.recycle()
        }
        emitter.onNext(path)
    }
}
