package app.ad.core

import lib.common.base.util.log.core.AccountRepository

/** The ad flow's log (fragment2 FragmentSelector, StateObserver) and the start-up flow's (app/flow/coroutines). */
object AdConfigHolder2 {
    @JvmStatic
    val logger: AccountRepository.StringLogger = AccountRepository.getLogger("AdConfigHolder2")
}
