package tracking.events.report

import android.content.Context
import app.net.util.EventDispatcher

/** Reports a settings-launcher event to the app's event dispatcher. */
object EventReporter {
    fun report(context: Context, event: String) {
        EventDispatcher.report(event)
    }
}
