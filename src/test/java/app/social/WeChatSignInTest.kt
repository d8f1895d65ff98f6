package app.social

import app.sdk.social.BaseResult
import app.sdk.social.ResultCallback
import app.sdk.social.wechat.DownloadTask
import app.sdk.social.wechat.LoginResult
import app.sdk.social.wechat.LoginResultHandler
import app.sdk.social.wechat.UserInfoResult
import com.vimedia.social.wechat.WeChatSocialAgent
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The agent's sign-in answer (LoginResultHandler, LoginResult). */
@RunWith(RobolectricTestRunner::class)
class WeChatSignInTest {
    @Test
    fun noWeChatFailsTheSignIn_aSignedInResultFetchesTheUserInfoOnItsOwnThread() {
        val wechat = DownloadTask(RuntimeEnvironment.getApplication())
        val results = ArrayList<BaseResult>()
        val done = CountDownLatch(2)
        val callback = ResultCallback { synchronized(results) { results.add(it) }; done.countDown() }
        // no WeChat: the auth request is not sent, the handler gets no result: login failed
        WeChatSocialAgent(wechat).login(callback)
        assertEquals("更新用户信息错误，登录失败", results.single().reason)
        assertEquals(0, results.single().retCode)

        // a result with a code: the user info is fetched (stand-in: an empty user-info result)
        val signedIn = LoginResult().apply { retCode = 1 }
        LoginResultHandler(wechat, WeChatSocialAgent.LoginListener(callback)).onResult(signedIn)
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertTrue(results[1] is UserInfoResult)
        val map = HashMap<String, String>()
        signedIn.fillMap(map)
        assertEquals("1", map["retCode"])
        assertEquals("0", map["loginType"])
    }
}
