package lib.common.base.util.log.core

import android.util.Log

/** The app's logging facade: loggers named by a tag, writing to the Android log. */
object AccountRepository {
    @JvmStatic
    fun getLogger(tag: String): StringLogger = StringLogger(tag)

    class StringLogger(val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }

    private const val TAG = "App"

    @JvmStatic
    fun logInfo(methodName: String, message: String) {
        Log.i(TAG, "$methodName $message")
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }
}
