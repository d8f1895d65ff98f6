package app.ad.core.feature.report.event

import app.ad.core.feature.config.AdConfigHolder

/** Reports a popup's ad state (page, cached or not, ad id, ad type, page resumed or not) to the ad log. */
object AdEventReporter {
    fun report(page: String, state: String, adId: String, adType: String, active: String) {
        AdConfigHolder.logger().info(page, listOf(state, adId, adType, active).joinToString(" "))
    }
}
