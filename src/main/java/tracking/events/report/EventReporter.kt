package tracking.events.report

import android.content.Context
import lib.common.base.util.log.core.AccountRepository

/** Reports a named user event (the settings page asked for); no analytics server is reached here: it is logged. */
object EventReporter {
    private val log = AccountRepository.getLogger("EventReporter")

    fun report(context: Context, event: String) {
        log.debug("event [$event]")
    }
}
