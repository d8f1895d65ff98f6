package app.feature.core.timing

import android.os.SystemClock

/** Lets one call through per interval: [acquire] gives the time of a call let through, -1 for one that came too soon. */
class Debouncer {
    private var last = 0L

    @Synchronized
    fun acquire(intervalMs: Long): Long {
        val now = SystemClock.elapsedRealtime()
        if (last != 0L && now - last < intervalMs) return -1L
        last = now
        return now
    }
}
