package app.flow.coroutines

import lib.common.base.util.log.core.AccountRepository

/** The start-up flow's logger (written from its callers; the store logger of LockSettings). */
object AdConfigHolder2 {
    @JvmStatic
    fun getLogger(): AccountRepository.StringLogger = LockSettings.getLockScreenStore()
}
