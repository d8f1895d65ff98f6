package app.sdk.ads.flow.event

import lib.common.base.util.log.core.AccountRepository

/** The ad flow's events, logged with their values. */
object Event {
    @JvmStatic
    fun flowReady(flowKey: String, status: String, adKey: String, type: String, from: String) {
        AccountRepository.log(listOf(flowKey, status, adKey, type, from).joinToString(" "))
    }
}
