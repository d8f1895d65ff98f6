package app.pay.wechat

import com.mc.cpyr.wxsdk.WXManager
import oo0o00Oo.o0oo0Oo.o0oo0Oo.oooOO0Oo.ooO0o0oO_2
import strings.codec.ByteStringDecoder

class LoginErrorHandler<T>(val wxManager: WXManager,
        val clearCredentials: Boolean,
        val callback: WXManager.StateListener?) : ooO0o0oO_2<Throwable> {
    override fun accept(e: Throwable) {
        WXManager.Log.logger(WXManager.LOG)
                .error(ByteStringDecoder.decode(byteArrayOf(), 86) + e.message)
        if (clearCredentials) {
            WXManager.logout(wxManager)
        } else {
            callback?.onStateChanged(-105, null)
        }
    }
}
