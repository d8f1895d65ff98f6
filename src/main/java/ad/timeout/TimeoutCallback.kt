/*
 * Runs a one-shot timeout on the main dispatcher and calls the subclass's onTimeout when it
 * elapses. startTimer replaces any pending job, and cancelTimer stops it and clears the reference.
 */
package ad.timeout

import app.logging.Logger
import ad.splash.wrapper.AdSourceName
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as ByteTransform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class TimeoutCallback {
    @JvmField
    var timer: Job? = null

    fun startTimer(timeoutMillis: Long) {
        Logger.log(
            AdSourceName,
            ByteTransform.transform(byteArrayOf(), 11),
            ByteDecoder.decode(byteArrayOf(), 26) + timeoutMillis
        )
        // Cancelling first means a restart never leaves two timers running. A timeout of zero or
        // less returns after this with no new job.
        timer?.cancel()
        if (timeoutMillis <= 0) {
            return
        }
        // GlobalScope ties the job to no lifecycle, so only cancelTimer or a later startTimer
        // stops it.
        timer = GlobalScope.launch(Dispatchers.Main) {
            delay(timeoutMillis)
            Logger.log(
                AdSourceName,
                ByteTransform.transform(byteArrayOf(), 27),
                ByteDecoder.decode(byteArrayOf(), 195)
            )
            onTimeout()
        }
    }

    fun cancelTimer() {
        timer?.let {
            Logger.log(
                AdSourceName,
                ByteDecoder.decode(byteArrayOf(), 158),
                ByteDecoder.decode(byteArrayOf(), 16)
            )
            it.cancel()
            // Clearing the field makes repeated cancelTimer calls no-ops.
            timer = null
        }
    }

    abstract fun onTimeout()
}
