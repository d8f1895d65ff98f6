/*
 * Adds one int extra, value 2, to an ARouter Postcard; it can be passed wherever a (Postcard) ->
 * Unit is expected.
 */
package app.camera.check.scenes

import com.alibaba.android.arouter.facade.Postcard
import app.util.text.TextHelper as StringDecryptor

object RouteExtrasSetter : (Postcard) -> Unit {
    override fun invoke(obj: Postcard) {
        obj.withInt(StringDecryptor.decrypt(byteArrayOf(), 205), 2)
    }
}
