/*
 * Keeps per-session ad state in atomic flags and delivers status changes on the main thread.
 * postStatus runs a status consumer at once when it is already on the main looper, and otherwise
 * queues it through a Handler bound to that looper.
 */
package ad.timeout

import android.os.Handler
import android.os.Looper
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

abstract class AdSessionBase : TimeoutCallback() {

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * posts it.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    @JvmField val requestedFlag: AtomicBoolean = AtomicBoolean(false)
    @JvmField var shownFlag: AtomicBoolean = AtomicBoolean(false)
    @JvmField var loadingFlag: AtomicBoolean = AtomicBoolean(false)
    @JvmField var loadedFlag: AtomicBoolean = AtomicBoolean(false)
    @JvmField var failedFlag: AtomicBoolean = AtomicBoolean(false)

    @JvmField var clickedFlag: AtomicBoolean = AtomicBoolean(false)

    @JvmField val rewardedFlag: AtomicBoolean = AtomicBoolean(false)
    @JvmField val closedFlag: AtomicBoolean = AtomicBoolean(false)
    @JvmField val destroyedFlag: AtomicBoolean = AtomicBoolean(false)


    val createdAtMillis: Long = System.currentTimeMillis()

    open fun checkStatus(status: AdStatus, detail: String = "") {

    }

    /**
     * 可以在任意线程跳回UI线程调用
     *
     * @param status[AdStatus] 状态
     */
    fun postStatus(status: AdStatus, detail: String = "") {
        val consumer = AdStatusConsumer(status, this, detail)
        // On the main thread the consumer runs synchronously, before postStatus returns; from any
        // other thread it is queued and runs after messages already pending on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            consumer.accept(true)
        } else {
            mainHandler.post(CompletionRunnable(consumer))
        }
    }

    /**
     * Uses wall-clock milliseconds, so a change to the system clock can make this jump or go
     * negative.
     */
    fun elapsedSinceCreation(): Long = System.currentTimeMillis() - createdAtMillis
}
