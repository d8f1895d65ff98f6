/*
 * Rx Action that, when run, sets SessionManager.refreshJob to null and drops the reference to the
 * current refresh job.
 */
package app.config.online

import io.reactivex.rxjava3.functions.Action

object ClearCacheTask : Action {
    override fun run() {
        SessionManager.refreshJob = null
    }
}
