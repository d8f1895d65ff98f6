/*
 * Logs at info, warn, error or debug level through the shared AppLogger. Each method first passes
 * the caller's tag, a ',' and the message to TextHelper.concatChar and logs the result. Info, warn
 * and error report under this instance's overridable tag, while debug reports under
 * AppFolderNames.folderName. The companion helpers route a call either to a given logger or to the
 * default TAG instance.
 */
package app.logging

import android.util.Log
import app.file.util.AppFolderNames
import app.util.text.TextHelper
import app.util.text.TextHelper as StringDecryptor

open class Logger {
    // Subclasses supply the tag used by info and error.
    open val tag: String = StringDecryptor.decrypt(ByteArray(0), 152)

    /**
     * The tag parameter only goes into the message text; the Android tag is this.tag, which a
     * subclass such as HomeTab supplies by overriding tag.
     */
    fun info(tag: String, msg: String, throwable: Throwable? = null) {
        val combined = TextHelper.concatChar(tag, ',', msg)
        AppLogger.getInstance().log(Log.INFO, this.tag, combined, throwable)
    }

    fun warn(tag: String, msg: String, throwable: Throwable? = null) {
        val combined = TextHelper.concatChar(tag, ',', msg)
        AppLogger.getInstance().log(Log.WARN, this.tag, combined, throwable)
    }

    fun error(tag: String, msg: String, throwable: Throwable? = null) {
        val combined = TextHelper.concatChar(tag, ',', msg)
        AppLogger.getInstance().log(Log.ERROR, this.tag, combined, throwable)
    }

    /** Logs [msg] under this logger's tag (the ad status loggers). */
    fun log(msg: String) = info(tag, msg)

    fun debug(tag: String, msg: String, throwable: Throwable? = null) {
        val combined = TextHelper.concatChar(tag, ',', msg)
        // Unlike the other levels, debug ignores this.tag, so overriding tag does not change debug
        // output.
        AppLogger.getInstance().log(Log.DEBUG, AppFolderNames.folderName, combined, throwable)
    }

    companion object {
        /** The default logger. */
        @JvmField
        val TAG = Logger()

        @JvmStatic
        fun log(logger: Logger, tag: String, msg: String) = logger.info(tag, msg)

        fun log(tag: String, msg: String) = TAG.info(tag, msg)

        fun info(logger: Logger, tag: String, msg: String) = logger.info(tag, msg)

        fun warn(logger: Logger, tag: String, msg: String) = logger.warn(tag, msg)
    }
}
