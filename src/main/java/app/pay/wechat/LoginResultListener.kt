/*
 * Receives a social login result and branches on its retCode. A retCode of 1 asks SocialManager to
 * update user info, passing a ConfigApplier built with this manager and a fresh WxUserInfo. Any
 * other code, or a null result, logs the reason and reports state -104.
 */
package app.pay.wechat

import com.mc.cpyr.wxsdk.WXManager
import app.wechat.login.model.WxUserInfo
import com.vimedia.social.SocialManager
import android.widget.Toast
import app.text.decode.strings.impl.StringDecoder
import strings.codec.ByteStringDecoder
import app.sdk.social.BaseResult
import app.sdk.social.ResultCallback

class LoginResultListener(val wxManager: WXManager) : ResultCallback {
    override fun onResult(result: BaseResult?) {
        with(WXManager.LOG) {
            WXManager.Log.logger(this).debug(ByteStringDecoder.decode(byteArrayOf(), 60) + result + "]")

            // 成功
            if (result?.retCode == 1) {
                SocialManager.getInstance()
                        .updateUserInfo(1, ConfigApplier(wxManager, WxUserInfo()))
            }
            // 失败
            else {
                WXManager.Log.logger(this)
                        .debug(StringDecoder.decode(byteArrayOf(), 52) + result?.reason + "]")
                if (result != null) {
                    // The toast needs both a result and a context; when get() returns null,
                    // nothing is shown.
                    wxManager.contextRef.get()?.apply {
                        Toast.makeText(this,
                                result.reason, Toast.LENGTH_SHORT).show()
                    }
                }
                // Runs even for a null result, after any toast.
                wxManager.stateListener?.onStateChanged(-104, null)
            }
        }
    }
}
