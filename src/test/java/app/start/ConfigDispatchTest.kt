package app.start

import ad.splash.wrapper.RequestBuilder
import android.os.Looper
import app.launch.Launcher
import app.sdk.core.manager.CoreManager
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import com.vimedia.core.kinetic.config.ADConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Launcher's config listener runs the ad-config step for type 0 and the settings step for type 1. */
@RunWith(RobolectricTestRunner::class)
class ConfigDispatchTest {
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun dispatchesByConfigType() {
        val requests = RequestBuilder.getInstance()
        val config = ADConfig().apply { o00ooO0O.add(ADConfig.ADPosition("splash", "plaque", "p1")) }
        CoreManager.shared().adConfig = config
        val listener = Launcher.instance.ConfigListener()

        // type 1 (MM settings): the settings step reports its result; no MM config, so it fails
        listener.onConfig(CFGTYPE.CTYPE_MM, CFGCODE.SUCCESS)
        idleUntil { requests.activeQueue.peek() != null }
        assertEquals(1, requests.activeQueue.peek()!!.code)
        assertNull(requests.pendingQueue.peek())

        // type 0 (ad config): the positions become the ad spec list
        listener.onConfig(CFGTYPE.CTYPE_AD, CFGCODE.SUCCESS)
        idleUntil { requests.pendingQueue.peek() != null }
        val result = requests.pendingQueue.peek()!!
        assertEquals(0, result.code)
        assertNotNull(requests.getRequest("splash"))
        assertEquals("p1", result.data!!.findSpec("splash", 0)!!.extra)
    }
}
