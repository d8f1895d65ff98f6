package app.config

import app.net.util.EventDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.a.sdk.SdkAnalyse
import com.vimedia.tj.TJManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The TJ provider, started by its route, passes EventDispatcher's events on to TJ with the device info. */
@RunWith(RobolectricTestRunner::class)
class TjAnalyticsTest {
    @Test
    fun eventsOfTheDispatcherReachTjWithTheirParameters() {
        assertTrue(ARouter.getInstance().build("/platform/analysegdt/gdt").navigation() is SdkAnalyse)
        val events = TJManager.getInstance().events

        EventDispatcher.broadcast("tj_test_event", mapOf("k" to "v"))
        val sent = events.last()
        assertEquals("tj_test_event", sent.key)
        assertEquals("v", sent.value["k"])

        EventDispatcher.dispatch("tj_test_plain")
        assertEquals("tj_test_plain", events.last().key)
        // the device info's keys are hidden strings ("" here): they fold into one entry
        assertTrue(events.last().value.containsKey(""))
    }
}
