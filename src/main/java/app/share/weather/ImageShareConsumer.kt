/*
 * Turns each emitted value, taken as an image file path, into a share request for the social SDK.
 * accept first builds a base map of the path, the constructor's type and a fixed shareType of "0".
 * If social agent 1 is supported, that map is merged into a second map and passed to
 * SocialManager.share; otherwise a toast is shown.
 */
package app.share.weather

import android.widget.Toast
import app.base.AppComponentHolder
import app.util.text.TextHelper as ByteDecoder
import app.ui.base.ToastUtils
import app.util.text.TextHelper as StringCodec
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import io.reactivex.rxjava3.functions.Consumer
import java.util.HashMap

class ImageShareConsumer(private val type: Int, private val wxManager: WXManager) : Consumer<Any> {
    override fun accept(t: Any) {
        val map = HashMap<String, String>().apply {
            // A value that is not a String throws ClassCastException here, before any sharing
            // happens.
            put("imagePath", t as String)
            put("type", type.toString())
            put("shareType", "0")
        }
        var result = false
        // Share through the social agent when it is supported, otherwise show a toast
        if (SocialManager.getInstance().isSupportSocialAgent(1)) {
            val data = HashMap<String, String>().apply {
                put(StringCodec.decode(byteArrayOf(), 90), ByteDecoder.decode(byteArrayOf(), 232))
                put(ByteDecoder.decode(byteArrayOf(), 38), type.toString())
                // putAll runs after the two decoded entries, so a decoded key that matches a base
                // key loses to the base value.
                putAll(map)
                // Only this branch sets result, so the check below fires exactly when the agent is
                // unsupported, after the first toast.
                result = true
            }
            SocialManager.getInstance().share(data)
        } else {
            Toast.makeText(
                AppComponentHolder.baseAppComponent.application(),
                ByteDecoder.decode(byteArrayOf(), 210),
                Toast.LENGTH_SHORT
            ).show()
        }
        if (!result) {
            ToastUtils.showToast("")
        }
    }


}
