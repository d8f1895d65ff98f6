package app.stat

import app.net.util.EventDispatcher

/** Logs one named event of the gallery (restore and the like) through the app's event dispatcher. */
object StatLogger {
    fun log(event: String) = EventDispatcher.report(event)
}
