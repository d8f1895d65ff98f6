/*
 * Each tag call makes a new printer that writes info lines, and errors with their throwable, to
 * logcat under that tag.
 */
package app.common.lib.core.tools.log

import android.util.Log

/** Loggers by tag. */
object LogUtil {
    fun tag(tag: String): Printer = Printer(tag)

    class Printer(private val tag: String) {
        fun i(message: String) { Log.i(tag, message) }
        fun e(e: Throwable, message: String) { Log.e(tag, message, e) }
    }
}
