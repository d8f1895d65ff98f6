package app.ads.ui.common

import lib.common.base.util.log.core.AccountRepository

/** Reports an ad page's action (the empty screen's ad click) to the app's log. */
object ClickAction {
    @JvmStatic
    fun perform(action: String) {
        AccountRepository.log(action)
    }
}
