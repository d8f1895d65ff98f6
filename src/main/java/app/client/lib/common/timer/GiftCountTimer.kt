package app.client.lib.common.timer

import android.os.SystemClock

/** The gift count's timer, written from its one caller (AdStatusActionHandler starts it once the gift dialog's ad shows). */
class GiftCountTimer {
    /** When the count started (elapsed ms); 0 until start(). */
    var startedAt = 0L
        private set

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    companion object {
        @JvmField
        val GIFT_COUNT_TIMER_STATE = GiftCountTimer()
    }
}
