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
}
