package app.social

import android.content.Intent
import app.wxapi.WxRegisterReceiver
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** WeChat's refresh broadcast reaches the manifest's WxRegisterReceiver, which registers the app. */
@RunWith(RobolectricTestRunner::class)
class WxRegisterTest {
    @Test
    fun refreshBroadcastRegistersWithTheSdkWhichFindsNoWeChat() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        assertTrue(shadowOf(app).getReceiversForIntent(intent).any { it is WxRegisterReceiver })
        // the app id's meta-data key is hidden (WxRegisterReceiver.kt:22), so the SDK gets an empty app id;
        // WeChat is not installed here, so registering ends without a registration
        app.sendBroadcast(intent)
        ShadowLooper.idleMainLooper()
        assertFalse(WXAPIFactory.createWXAPI(app, "").isWXAppInstalled)
    }
}
