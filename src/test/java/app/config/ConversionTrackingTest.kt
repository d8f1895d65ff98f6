package app.config

import app.sdk.common.util.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import track.manager.event.EventManager
import track.manager.event.LaunchEventListener
import track.manager.event.TrackManager
import java.util.concurrent.CopyOnWriteArrayList

/** Conversion tracking: a "launch" report builds one tracker per registered type and reaches its callback. */
@RunWith(RobolectricTestRunner::class)
class ConversionTrackingTest {
    @Test
    fun aLaunchBuildsTheTrackersAndTheirReportsReachTheCallback() {
        val manager = EventManager.current()
        val events = CopyOnWriteArrayList<String>()
        manager.addCallback(0) { event, _ -> events.add(event) }
        // the channel is known, so the tracker asks its config server at once (no server answers here)
        PrefsStore.putInt("wb_channel_got", 1)

        LaunchEventListener(manager).onReport("launch", 0, HashMap())
        val tracker = manager.trackers[0] as TrackManager
        assertEquals(listOf("launch"), events)

        // an event reported every time (loop 4) goes out at once
        tracker.trackEvent("each_time", 4, 0, HashMap())
        assertEquals("each_time", events.last())
        // one reported once (loop 2) waits for the server's check, which no server answers: not reported
        tracker.trackEvent("once", 2, 0, HashMap())
        Thread.sleep(300)
        assertEquals(2, events.size)
    }
}
