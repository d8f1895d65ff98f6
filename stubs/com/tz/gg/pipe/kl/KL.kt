// Stands in for the keep-alive module's entry (com.tz.gg.pipe.kl.KL, not served): keep-alive is not rebuilt, so its
// keeper's start does nothing.
package com.tz.gg.pipe.kl

interface KL {
    fun keeper(): Keeper

    class Keeper {
        fun start() {
        }
    }

    /** Turns the module on or off (the feed tab turns it on when it gives its page). */
    fun setActive(active: Boolean)

    /** Whether the module is on (UnlockVideoFragment asks before finishing the other pages). */
    fun isEnabled(): Boolean
}
