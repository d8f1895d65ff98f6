package app.camera.check.scenes

import com.alibaba.android.arouter.facade.Postcard
import strings.cipher.StringDecryptor

object RouteExtrasSetter : (Postcard) -> Unit {
    override fun invoke(obj: Postcard) {
        obj.withInt(StringDecryptor.decrypt(byteArrayOf(), 205), 2)
    }
}
