package app.news

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.net.util.AppProxy
import app.news.receiver.StatusReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StatusAndLockTest {

    /** The receiver as BatteryStatusWatcher registers it: battery level and the charger's plug reach statusEvents. */
    @Test
    fun batteryAndChargerBroadcastsReachTheStatusEvents() {
        val app = RuntimeEnvironment.getApplication()
        val seen = mutableListOf<String>()
        val sub = StatusReceiver.statusEvents.subscribe { seen.add("${it.action}/${it.level}/${it.type}") }
        app.registerReceiver(StatusReceiver(), IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        })
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57))
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED).putExtra(BatteryManager.EXTRA_PLUGGED, 1))
        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        ShadowLooper.idleMainLooper()
        sub.dispose()
        // the first is the start value; the charger's events keep the last level read
        assertEquals(listOf("1/0/-1", "0/57/-1", "2/57/1", "4/57/-1"), seen)
    }

    /** AppProxy registers the callbacks with its activity tracker (init and start call this); a listed activity shows over the lock screen. */
    @Test
    fun listedActivityShowsWhenLocked() {
        AppProxy.resetActivityCallbacks(RuntimeEnvironment.getApplication())
        AppProxy.showWhenLockedCallbacks.lockedActivities.add(Activity::class.java.name)
        val listed = Robolectric.buildActivity(Activity::class.java).create().get()
        assertTrue(shadowOf(listed).showWhenLocked)
        AppProxy.showWhenLockedCallbacks.lockedActivities.clear()
        val other = Robolectric.buildActivity(Activity::class.java).create().get()
        assertFalse(shadowOf(other).showWhenLocked)
    }
}
