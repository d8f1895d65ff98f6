package app.ad.core

import lib.common.base.util.log.core.AccountRepository

/** The ad flow's log (fragment2 FragmentSelector, StateObserver, the start-up flow's steps). */
object AdConfigHolder2 {
    @JvmStatic
    val logger: AccountRepository.StringLogger = AccountRepository.getLogger("AdConfigHolder2")
}
