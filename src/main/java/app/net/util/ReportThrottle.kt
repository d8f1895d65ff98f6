package app.net.util

import android.content.Context
import lib.common.base.util.log.core.AccountRepository

/**
 * The three gates that hide the feed tabs (HomeTabZeta, NavItemType801) while AppProxy is off, checked in this
 * order, and the events that report a tab (by the number it passes) that a gate hid. The checks behind the gates
 * are not in the repo: each gate lets the tabs through (false) until something sets it, and nothing in the
 * build does.
 */
object ReportThrottle {
    @JvmField
    var deviceGate = false

    @JvmField
    var featureGate = false

    @JvmField
    var regionGate = false

    /** The events reported so far: event (1-3) to the tab's number. */
    @JvmField
    val reports = mutableListOf<Pair<Int, Int>>()

    fun isEligible(context: Context): Boolean = deviceGate

    fun isFeatureEnabled(): Boolean = featureGate

    fun isRegionBlocked(): Boolean = regionGate

    fun reportFirstEvent(tab: Int) = report(1, tab)

    fun reportSecondEvent(tab: Int) = report(2, tab)

    fun reportThirdEvent(tab: Int) = report(3, tab)

    private fun report(event: Int, tab: Int) {
        reports += event to tab
        AccountRepository.log("ReportThrottle", "event $event: tab $tab hidden")
    }
}
