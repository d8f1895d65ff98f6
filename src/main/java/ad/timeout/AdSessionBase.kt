package ad.timeout

import android.os.Handler
import android.os.Looper
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

internal abstract class AdSessionBase : AppPrefs() {

    val mainHandler: Handler = Handler(Looper.getMainLooper())

    val requestedFlag: AtomicBoolean = AtomicBoolean(false)
    var shownFlag: AtomicBoolean = AtomicBoolean(false)
    var loadingFlag: AtomicBoolean = AtomicBoolean(false)
    var loadedFlag: AtomicBoolean = AtomicBoolean(false)
    var failedFlag: AtomicBoolean = AtomicBoolean(false)

    var clickedFlag: AtomicBoolean = AtomicBoolean(false)

    val rewardedFlag: AtomicBoolean = AtomicBoolean(false)
    val closedFlag: AtomicBoolean = AtomicBoolean(false)
    val destroyedFlag: AtomicBoolean = AtomicBoolean(false)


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
        if (Looper.myLooper() == Looper.getMainLooper()) {
            consumer.accept(true)
        } else {
            mainHandler.post(CompletionRunnable(consumer))
        }
    }

    fun elapsedSinceCreation(): Long = System.currentTimeMillis() - createdAtMillis
}
