/*
 * Holds process-wide timing values as mutable fields. The numbers start at zero and the battery
 * state starts as null. Each setter only assigns, with no range check, so any value, including a
 * negative one, is stored exactly as given.
 */
package app.console.fragment.proxy.policy

import app.base.lib.core.util.battery.BatteryInfo

/** The background tasks' timing: intervals, retries and delays, and the battery state they run under. */
object TaskPolicy {
    @JvmStatic
    var batteryState: BatteryInfo? = null
    @JvmField
    var foregroundInterval = 0L
    @JvmField
    var backgroundInterval = 0L
    @JvmField
    var retryCount = 0L
    @JvmField
    var minDelay = 0L
    @JvmField
    var maxDelay = 0L
    @JvmField
    var initialDelay = 0L

    fun setForegroundInterval(value: Long) { foregroundInterval = value }
    fun setBackgroundInterval(value: Long) { backgroundInterval = value }
    fun setRetryCount(value: Long) { retryCount = value }
    fun setMinDelay(value: Long) { minDelay = value }
    fun setMaxDelay(value: Long) { maxDelay = value }
    fun setInitialDelay(value: Long) { initialDelay = value }
}
