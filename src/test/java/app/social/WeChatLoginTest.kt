package app.social

import app.wifi.launchMain
import app.wxshare.guide.WeChatShareHelper
import com.vimedia.core.kinetic.jni.UmengNative
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** The WeChat login asks the sign-in service, which finds no WeChat; the app's error path runs. */
@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest {
    @Test
    fun loginWithoutWeChatEndsInTheErrorPath() {
        val main = launchMain()
        val helper = WeChatShareHelper.getInstance()
        val before = UmengNative.events.size
        helper.showShareGuide(main, false)
        ShadowLooper.idleMainLooper()
        // LoginErrorHandler reports -105 to the helper's listener, which logs the code and sends its failure
        // event (name hidden; other events of the launch may land in the same idle)
        assertTrue(ShadowLog.getLogs().any { it.msg == "-105" })
        assertTrue(UmengNative.events.size > before)
        assertEquals("", UmengNative.events.last().key)
        assertNull(helper.items.value)
    }
}
