package app.social

import android.os.Looper
import app.sdk.social.wechat.DownloadTask
import app.sdk.social.wechat.ShareMiniProgramTask
import app.sdk.social.wechat.ShareTextTask
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Share tasks: run off the UI thread as the WeChat agent runs them; the share goes out on the UI thread. */
@RunWith(RobolectricTestRunner::class)
class WeChatShareTest {
    private fun runOffUi(task: Runnable) {
        Thread(task).apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun shareTasksSetTheListenerAndSendThroughTheOpenSdk() {
        val agent = DownloadTask(RuntimeEnvironment.getApplication())
        val listener = object : DownloadTask.ShareListener {}
        // an empty text falls back to the fallback text; the share type is the WeChat scene
        runOffUi(ShareTextTask(agent, listener, "", "fb", 1))
        assertSame(listener, agent.shareListener)
        assertEquals("fb", (agent.lastRequest.message.mediaObject as WXTextObject).text)
        assertEquals(1, agent.lastRequest.scene)
        // no WeChat here: the open SDK's sendReq answers false
        assertFalse(agent.lastSent)

        runOffUi(ShareMiniProgramTask(agent, listener, "u", "user", "p", "t", "d", 0, null))
        val mini = agent.lastRequest.message.mediaObject as WXMiniProgramObject
        assertEquals(0, mini.miniprogramType)
        assertEquals("user", mini.userName)
        assertEquals("t", agent.lastRequest.message.title)
    }
}
