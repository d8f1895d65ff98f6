package lib.base.core.common.util.log

import android.util.Log

/** The log facade ATOnlineUpdateWork writes to (in no file; written from its caller): a tag and a message. */
object Logger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}
