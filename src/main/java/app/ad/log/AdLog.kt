/*
 * One logger named AdLog, created with the class's companion and reached from Java as
 * AdLog.getInstance().
 */
package app.ad.log

import lib.common.base.util.log.core.AccountRepository

/** The ad status reporters' log (ActivityStatusReporter, StatusReporter). */
class AdLog private constructor() {
    private val logger = AccountRepository.getLogger("AdLog")

    fun logger(): AccountRepository.StringLogger = logger

    companion object {
        @JvmStatic
        val instance = AdLog()
    }
}
