/*
 * Turns a JSON string into `WxUserInfo`. With `fallback` set, every path calls `runFallback`
 * instead of the callback. Otherwise a successful parse reports 200 with the info, and an empty
 * string or a parse error reports -105 with null.
 */
package app.pay.wechat

import app.wechat.login.model.WxUserInfo
import app.util.text.TextHelper as StringDecoder
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer
import app.util.text.TextHelper as StringDecryptor

class ResponseConsumer(
    val manager: WXManager,
    val fallback: Boolean,
    val callback: WXManager.AuthCallback?
) : Consumer<Any> {

    override fun accept(response: Any) {
        // A non-String response throws here, outside the try, so the error goes to the caller.
        val json = response as String
        if (json.isNotEmpty()) {
            try {
                val userInfo = manager.gsonLazy.value.fromJson(json, WxUserInfo::class.java)
                if (fallback) manager.runFallback() else callback?.onAuthResult(200, userInfo)
            } catch (e: Exception) {
                WXManager.log.error(StringDecryptor.decrypt(byteArrayOf(), 169) + e.message)
                if (fallback) manager.runFallback() else callback?.onAuthResult(-105, null)
            }
        } else {
            WXManager.log.info(StringDecoder.decode(byteArrayOf(), 212))
            if (fallback) manager.runFallback() else callback?.onAuthResult(-105, null)
        }
    }
}
