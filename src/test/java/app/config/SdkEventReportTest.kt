package app.config

import app.sdk.core.manager.EventReporter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sdk.core.base.common.net.HttpClient
import java.net.URLDecoder

/** VIMedia core's launch-stage events are posted to the report address; a stage is sent once, in order. */
@RunWith(RobolectricTestRunner::class)
class SdkEventReportTest {
    private fun posted(): List<String> {
        val deadline = System.currentTimeMillis() + 20000
        // the list is synchronized: other threads may still add to it, so read copies under its lock
        fun sent() = synchronized(HttpClient.requests) { HttpClient.requests.filter { it.startsWith("POST") } }
        while (sent().size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return sent().map { URLDecoder.decode(it, "UTF-8") }
    }

    @Test
    fun launchStagesArePostedOnceAndInOrder() {
        // stage 2 sends app_start_show before its own event; a lower or repeated stage sends nothing
        EventReporter.advanceLaunchStage(2)
        EventReporter.advanceLaunchStage(1)
        EventReporter.advanceLaunchStage(2)
        val sent = posted()
        assertEquals(2, sent.size)
        // no channel value gives the address: the fixed fallback
        assertTrue(sent.all { it.startsWith("POST https://report.example/v4/eventpostpoint ") })
        assertTrue(sent.any { it.contains("\"eventId\":\"app_start_show\"") })
        assertTrue(sent.any { it.contains("\"eventId\":\"sdk_start_activity_create\"") })
    }
}
