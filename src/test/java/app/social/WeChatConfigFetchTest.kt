/*
 * Starts FetchWeChatConfigTask as a thread, the way the agent would. It then checks that
 * HttpClient recorded exactly one GET with the value form-encoded ("a b" becomes "a+b"). With no
 * answer, DownloadTask.config stays null and nothing is saved under WeChatApi.
 */
package app.social

import android.content.Context
import app.sdk.social.wechat.DownloadTask
import app.sdk.social.wechat.FetchWeChatConfigTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import sdk.core.base.common.net.HttpClient

/** The agent's WeChat config fetch (no caller in any file; the test starts it as the agent would). */
@RunWith(RobolectricTestRunner::class)
class WeChatConfigFetchTest {
    @Test
    fun theFetchAsksForTheEncodedKey_noAnswerLeavesConfigAndSavedCopyUntouched() {
        val app = RuntimeEnvironment.getApplication()
        val wechat = DownloadTask(app)
        // The request log is shared, so it is cleared first and single() sees only this fetch.
        HttpClient.requests.clear()
        val task = FetchWeChatConfigTask(wechat, "a b", false)
        task.start()
        // Waits at most five seconds, then runs any main-thread posts before the checks.
        task.join(5000)
        ShadowLooper.idleMainLooper()
        assertEquals("GET https://cfg.sdkhost.example/getWxApp/v2?value=a+b", HttpClient.requests.single())
        assertNull(wechat.config)
        assertFalse(app.getSharedPreferences("libSocialPrefsFile", Context.MODE_PRIVATE).contains("WeChatApi"))
    }
}
