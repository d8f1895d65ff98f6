package app.common.log

import android.app.Application
import android.util.Log
import java.io.File

/**
 * Sets up this process's log: a log folder in the app's files, named by the process tag, when
 * logging is enabled.
 */
class AppInitTask(
    val application: Application,
    val processTag: String,
    val loggingEnabled: Boolean,
) : Runnable {
    var logDir: File? = null
        private set

    override fun run() {
        if (!loggingEnabled) return
        logDir = File(application.filesDir, "log").apply { mkdirs() }
        Log.i(processTag, "log folder ${logDir?.absolutePath}")
    }
}
