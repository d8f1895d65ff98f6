// Stand-in for the in-house WeChat sign-in module's manager (com.mc.cpyr.wxsdk.WXManager; served by no
// registry). It never signs in by itself: its auth service answers as a sign-in without WeChat does (WeChat not
// installed: the request fails), and an auth request sent to WeChat goes through the real open SDK, whose sendReq
// fails here (no WeChat, no registered app id), reported to the state listener as a failed send.
package com.mc.cpyr.wxsdk

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.wechat.login.model.WxUserInfo
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.rxjava3.core.Observable
import lib.common.base.util.log.core.AccountRepository
import java.lang.ref.WeakReference

class WXManager(context: Context, owner: LifecycleOwner) {
    val contextRef = WeakReference(context)
    var stateListener: AuthCallback? = null
    val gsonLazy = lazy { Gson() }

    /** The auth request's parameters (none known to this stand-in). */
    fun authRequest(): AuthRequest = AuthRequest()

    /** Sends the auth request to WeChat through the open SDK; without WeChat the send fails. */
    fun runFallback() {
        val sent = WXAPIFactory.createWXAPI(contextRef.get(), "").sendReq(SendAuth.Req())
        if (!sent) stateListener?.onAuthResult(BaseResp.ErrCode.ERR_SENT_FAILED, null)
    }

    /** Nothing is signed in here, so there is nothing to sign out of. */
    fun logout() {
    }

    interface AuthCallback {
        fun onAuthResult(code: Int, info: WxUserInfo?)
    }

    class AuthRequest {
        fun toParams(): Map<String, String> = emptyMap()
    }

    /** The sign-in service: WeChat is not installed here, so each request fails. */
    class AuthService {
        fun requestAuth(params: Map<String, String>): Observable<String> =
            Observable.error(IllegalStateException("WeChat is not installed"))
    }

    companion object {
        val log = AccountRepository.getLogger("WXManager")
    }
}
