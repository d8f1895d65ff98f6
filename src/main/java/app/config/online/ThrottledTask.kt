/*
 * Runnable that asks WorkScheduler for an online config update with a delay of 1, but only when
 * its ThrottleGate returns something other than -1 for the 900000 ms gap.
 */
package app.config.online

import app.work.scheduler.WorkScheduler
import app.sdk.core.util.ThrottleGate

class ThrottledTask : Runnable {
    /**
     * Each instance owns its own gate, so throttling only applies across runs of the same
     * instance.
     */
    @JvmField
    val timer: ThrottleGate

    init {
        timer = ThrottleGate()
    }

    override fun run() {
        // 15 minutes
        val gap = 900000L
        if (timer.tryAcquire(gap) != -1L) {
            val delay = 1L
            WorkScheduler.scheduleOlCfgUpdate(delay)
        }
    }
}
