/*
 * Writes messages to the Android log, either through a StringLogger bound to a caller's tag or
 * through the object's own functions, which use the fixed tag "App" unless a tag is passed. Each
 * level function is one android.util.Log call, so the many names are aliases for the same few
 * calls.
 */
package lib.common.base.util.log.core

import android.util.Log

/** The app's logging facade: loggers named by a tag, writing to the Android log. */
object AccountRepository {
    /**
     * Builds a new StringLogger on each call; nothing is cached, so two calls with the same tag
     * give separate objects that log the same way.
     */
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

        // Logs at info level, the same as info and i.
        fun log(message: String) {
            Log.i(tag, message)
        }

        fun logWarning(message: String) {
            Log.w(tag, message)
        }

        fun v(message: String) {
            Log.v(tag, message)
        }

        fun d(message: String) {
            Log.d(tag, message)
        }

        fun i(message: String) {
            Log.i(tag, message)
        }

        fun w(message: String) {
            Log.w(tag, message)
        }

        fun e(message: String) {
            Log.e(tag, message)
        }

        /** Logs the formatted message with the throwable's stack trace. */
        fun errorWithThrowable(throwable: Throwable, format: String, vararg args: Any?) {
            // String.format uses the default locale and throws if the format and arguments do not
            // match, before anything is logged; for example ("load %d failed", 3) logs "load 3
            // failed" with the stack trace.
            Log.e(tag, String.format(format, *args), throwable)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun logDebug(message: String) = d(message)

        fun logInfo(message: String) = i(message)

        fun logVerbose(message: String) = v(message)

        fun error(throwable: Throwable, message: String) {
            Log.e(tag, message, throwable)
        }
    }

    /**
     * createLogger, scoped, tag and create all just return getLogger(tag).
     */
    @JvmStatic
    fun createLogger(tag: String): StringLogger = getLogger(tag)

    @JvmStatic
    fun scoped(tag: String): StringLogger = getLogger(tag)

    @JvmStatic
    fun tag(tag: String): StringLogger = getLogger(tag)

    /**
     * The tag used by every object-level function that takes no tag argument.
     */
    private const val TAG = "App"

    @JvmStatic
    fun logInfo(methodName: String, message: String) {
        // Joins the two with one space, so logInfo("sync", "done") logs "sync done" under "App".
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

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun record(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic


    fun log(message: String) {
        Log.i(TAG, message)
    }

    /** Logs [throwable] with [message] as an error. */
    @JvmStatic
    fun reportError(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun create(tag: String): StringLogger = getLogger(tag)
}
