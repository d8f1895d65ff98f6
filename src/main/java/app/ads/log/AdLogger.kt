/*
 * A single shared logger that writes info and error lines to the Android log under the fixed tag
 * AdLogger.
 */
package app.ads.log

import android.util.Log

/** The ad layer's log (HeartbeatSender). */
class AdLogger {
    fun info(message: String) {
        Log.i("AdLogger", message)
    }

    fun error(message: String) {
        Log.e("AdLogger", message)
    }

    companion object {
        private val instance = AdLogger()

        @JvmStatic
        fun getInstance(): AdLogger = instance
    }
}
