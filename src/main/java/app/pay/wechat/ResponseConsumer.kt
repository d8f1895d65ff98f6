package app.pay.wechat

import app.wechat.login.model.WxUserInfo
import app.strings.codec.text.decoder.StringDecoder
import com.mc.cpyr.wxsdk.WXManager
import oo0o00Oo.o0oo0Oo.o0oo0Oo.oooOO0Oo.ooO0o0oO_2
import shared.crypto.StringDecryptor

class ResponseConsumer<T>(
    val manager: WXManager,
    val fallback: Boolean,
    val callback: WXManager.UserInfoCallback?
) : ooO0o0oO_2 {

    override fun accept(response: Any) {
        val json = response as String
        if (json.isNotEmpty()) {
            try {
                val userInfo = manager.gsonLazy.value.fromJson(json, WxUserInfo::class.java)
                if (fallback) WXManager.runFallback(manager) else callback?.onResult(200, userInfo)
            } catch (e: Exception) {
                WXManager.Companion.log(WXManager.Companion).error(StringDecryptor.decrypt(byteArrayOf(), 169) + e.message)
                if (fallback) WXManager.runFallback(manager) else callback?.onResult(-105, null)
            }
        } else {
            WXManager.Companion.log(WXManager.Companion)
                .info(StringDecoder.decode(byteArrayOf(), 212))
            if (fallback) WXManager.runFallback(manager) else callback?.onResult(-105, null)
        }
    }
}
