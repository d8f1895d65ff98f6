package app.console.fragment.proxy.log

import android.util.Log
import app.net.util.StartupTracker

/** Prints the start-up marks to the Android log. */
class LogDelegate : StartupTracker.Printer {
    override fun print(message: String) {
        Log.d("StartupTracker", message)
    }
}
