// Stands in for the keep-alive module's entry (com.tz.gg.pipe.kl.KL, not served): its keeper records that it was started.
package com.tz.gg.pipe.kl

interface KL {
    fun keeper(): Keeper

    class Keeper {
        @Volatile
        var started = false
            private set

        fun start() {
            started = true
        }
    }

    /** Turns the module on or off (the feed tab turns it on when it gives its page). */
    fun setActive(active: Boolean)

    /** Whether the module is on (UnlockVideoFragment asks before finishing the other pages). */
    fun isEnabled(): Boolean
}
