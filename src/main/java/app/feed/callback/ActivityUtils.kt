package app.feed.callback

import app.net.util.AppBootstrap

/** Helpers for activities and the app's log switch. */
object ActivityUtils {
    /** Whether logging is on (the app's logging switch; [level] is the caller's log level). */
    @JvmStatic
    fun isLoggable(level: Int): Boolean = AppBootstrap.isLoggingEnabled()
}
