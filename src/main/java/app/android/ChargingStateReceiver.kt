/*
 * Each intent the receiver gets overwrites lastIntent, which stays null until the first arrives;
 * only this object can set it.
 */
package app.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Keeps the last battery-changed intent. */
object ChargingStateReceiver {
    @JvmStatic
    var lastIntent: Intent? = null
        private set

    @JvmField
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            lastIntent = intent
        }
    }
}
