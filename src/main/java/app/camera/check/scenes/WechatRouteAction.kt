/*
 * Postcard callback that adds the integer extra 4 under a decoded key before navigation.
 */
package app.camera.check.scenes

import com.alibaba.android.arouter.facade.Postcard
import app.util.text.TextHelper as StringDecoder

object WechatRouteAction : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.decode(byteArrayOf(), 96), 4)
    }
}
