/*
 * Logs the shared counter's current value and resumes the waiting coroutine with true once that
 * counter has reached zero or gone below it.
 */
package app.splash.ad

import app.splash.util.log.SplashLogger
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import app.util.text.TextHelper as StringDecoder

class CountdownRunnable(
    private val counter: AtomicInteger,
    private val continuation: Continuation<Boolean>
) : Runnable {
    override fun run() {
        SplashLogger.getInstance().log(
            StringDecoder.decode(byteArrayOf(), 96) + counter.get()
        )
        // The counter is read again after logging, so the decision uses whatever value it holds
        // now; above zero nothing resumes, and resuming needs a later run after the count drops.
        if (counter.get() <= 0) {
            continuation.resumeWith(Result.success(true))
        }
    }
}
