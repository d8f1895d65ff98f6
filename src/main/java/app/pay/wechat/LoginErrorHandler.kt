/*
 * Handles an error from an RxJava stream by logging its message, then either logging the manager
 * out or reporting code -105 to the auth callback.
 */
package app.pay.wechat

import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer
import app.util.text.TextHelper as ByteStringDecoder

class LoginErrorHandler(val wxManager: WXManager,
        val clearCredentials: Boolean,
        val callback: WXManager.AuthCallback?) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        WXManager.log.error(ByteStringDecoder.decode(byteArrayOf(), 86) + e.message)
        // The flag picks exactly one branch, so a logout never also notifies the callback.
        if (clearCredentials) {
            wxManager.logout()
        } else {
            // With no callback, the error is only logged.
            callback?.onAuthResult(-105, null)
        }
    }
}
