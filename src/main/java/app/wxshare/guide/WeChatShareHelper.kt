/*
 * Runs a WeChat authorization request and publishes the signed-in user to observers.
 * showShareGuide builds a WXManager and sets an AuthCallback as its stateListener. It then sends
 * the manager's auth request params through the DownloadTask service and handles the reply on the
 * Android main thread. ResponseConsumer and LoginErrorHandler handle that reply, each given the
 * same manager, force flag and listener. The callback logs the result code, and getInstance
 * returns one lazily created shared instance.
 */
package app.wxshare.guide

import androidx.lifecycle.MutableLiveData
import androidx.fragment.app.FragmentActivity
import app.zenretra.room.DownloadTask
import lib.common.base.util.log.core.AccountRepository as LogHelper
import app.net.util.EventDispatcher
import app.pay.wechat.LoginErrorHandler
import app.pay.wechat.ResponseConsumer
import app.util.text.TextHelper as StringAppender
import app.util.text.TextHelper as StringDecoder
import app.wechat.login.model.WxUserInfo
import com.mc.cpyr.wxsdk.WXManager

/**
 * 微信授权辅助类
 */
internal class WeChatShareHelper {
    /**
     * 微信登录成功信息
     */
    val items = MutableLiveData<WxUserInfo>()

    /**
     * 发起微信授权
     * @param activity 上下文
     */
    fun showShareGuide(activity: FragmentActivity, force: Boolean) {
        //授权
        val manager = WXManager(activity, activity)
        // The same listener object is both the manager's stateListener and an argument to both
        // subscribers below.
        val listener = object : WXManager.AuthCallback {
            override fun onAuthResult(code: Int, info: WxUserInfo?) {
                LogHelper.log(
                    StringDecoder.decode(byteArrayOf(), 31),
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 74) + code
                )
                // Only code 200 counts as success. A 200 with null info posts nothing and
                // dispatches no event, unlike the else branch.
                if (code == 200) {
                    if (info != null) {
                        // A null token or openId becomes an empty string, so the log line never
                        // shows the text null.
                        val accessToken = info.accessToken ?: ""
                        val openId = info.openId ?: ""
                        val tag = StringDecoder.decode(byteArrayOf(), 227)
                        val builder = StringBuilder()
                        // 日志中不输出 token 原文
                        StringAppender.appendDecoded(
                            byteArrayOf(),
                            209,
                            builder,
                            if (accessToken.isEmpty()) "" else "***"
                        )
                        // The logged text is the builder content, then a decoded separator, then
                        // openId. The token part is *** when the token is non-empty and empty
                        // otherwise.
                        LogHelper.log(
                            tag,
                            builder.append(StringDecoder.decode(byteArrayOf(), 20)).append(openId).toString()
                        )
                        // postValue works from any thread. If several posts arrive before
                        // delivery, observers see only the latest value.
                        items.postValue(info)
                        EventDispatcher
                            .dispatch(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 20))
                    }
                } else {
                    EventDispatcher
                        .dispatch(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 205))
                }
            }
        }
        // The listener is set before the request subscription starts, so it is in place before any
        // reply is handled.
        manager.stateListener = listener
        // ResponseConsumer handles a successful reply and LoginErrorHandler handles an error, both
        // after switching to the main thread.
        DownloadTask.Companion.getInstance()
            .service(StringDecoder.decode(byteArrayOf(), 133))
            .requestAuth(manager.authRequest().toParams())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                ResponseConsumer(manager, force, listener),
                LoginErrorHandler(manager, force, listener)
            )
    }

    companion object {
        /**
         * lazy uses synchronized initialization by default, so concurrent getInstance calls share
         * one instance.
         */
        private val instanceLazy = lazy { WeChatShareHelper() }

        init {
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 152)
        }

        fun getInstance(): WeChatShareHelper {
            return instanceLazy.value as WeChatShareHelper
        }
    }
}
