package app.config

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.tz.gg.kits.kl.KHReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * KHReceiver stands in the manifest (no intent filter: its two actions are hidden, KHReceiver.kt:91, 112), so the
 * app's start creates it. A broadcast with the hidden action ("") is passed to its listener as the hidden message;
 * a second one within 500 ms is held back by the debouncer.
 */
@RunWith(RobolectricTestRunner::class)
class KHReceiverTest {
    @Test
    fun aBroadcastReachesTheListenerOncePerHalfSecond() {
        val app = RuntimeEnvironment.getApplication()
        val receiver = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<KHReceiver>().single()
        val messages = mutableListOf<String>()
        receiver.callback = object : KHReceiver.MessageListener {
            override fun onMessage(message: String) { messages.add(message) }
        }
        val intent = Intent("").setComponent(ComponentName(app, KHReceiver::class.java))
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(""), messages)

        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, messages.size)
    }
}
