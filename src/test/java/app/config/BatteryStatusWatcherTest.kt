/*
 * Checks that the watcher registers and unregisters its receiver by calling its lifecycle
 * callbacks directly with a stub owner, then reading the receivers that the shadowed application
 * has recorded.
 */
package app.config

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.news.receiver.StatusReceiver
import com.tz.gg.zz.lock.BatteryStatusWatcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** BatteryStatusWatcher.onStart registers StatusReceiver; for the battery and charger broadcasts; onDestroy unregisters it. */
@RunWith(RobolectricTestRunner::class)
class BatteryStatusWatcherTest {
    @Test
    fun theWatcherRegistersStatusReceiverOnStartAndUnregistersItOnDestroy() {
        val app = RuntimeEnvironment.getApplication()
        val watcher = BatteryStatusWatcher(app)
        val owner = object : LifecycleOwner {
            // The owner is only passed through: each call builds a fresh registry, so no lifecycle
            // state is driven by it.
            override fun getLifecycle(): Lifecycle = LifecycleRegistry(this)
        }
        watcher.onStart(owner)
        // Idling lets any registration posted to the main looper finish before the receivers are
        // listed.
        shadowOf(Looper.getMainLooper()).idle()
        fun registered() = shadowOf(app).registeredReceivers.filter { it.broadcastReceiver is StatusReceiver }
        // the receiver listens to the battery and charger broadcasts (StatusAndLockTest shows what it does with them)
        val filter = registered().single().intentFilter
        assertTrue(filter.hasAction(Intent.ACTION_BATTERY_CHANGED) && filter.hasAction(Intent.ACTION_POWER_CONNECTED))

        watcher.onDestroy(owner)
        // The list is filtered by type, so the app's other receivers do not count here.
        assertTrue(registered().isEmpty())
    }
}
