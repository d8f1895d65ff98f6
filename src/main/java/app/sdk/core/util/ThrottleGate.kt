package app.sdk.core.util

import android.os.SystemClock

/** Lets its caller through at most once per gap: [tryAcquire] answers -1 inside the gap, else the time since the last pass. */
class ThrottleGate {
    private var lastPass = 0L

    @Synchronized
    fun tryAcquire(gapMs: Long): Long {
        val now = SystemClock.elapsedRealtime()
        val since = if (lastPass == 0L) gapMs else now - lastPass
        if (lastPass != 0L && since < gapMs) return -1L
        lastPass = now
        return since
    }
}
