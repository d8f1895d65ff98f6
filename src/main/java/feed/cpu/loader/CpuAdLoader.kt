/*
 * Adapts the callback-based NativeCPUManager so that each content-ad load can be consumed as an
 * RxJava Observable. Callers queue a CpuAdObservable in pendingRequests. The SDK listener answers
 * queued requests in first-in, first-out order: it polls the oldest request and sends that
 * request's subscriber the loaded list, an empty list or a BaiduAdException. The manager is built
 * on the first getManager call, and the device-ID and app-list permissions are switched on at that
 * same moment.
 */
package feed.cpu.loader

import android.content.Context
import lib.common.base.util.log.core.AccountRepository
import app.guard.builder.codec.DecodedTextAppender
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import java.util.HashMap
import java.util.LinkedList

class CpuAdLoader(val context: Context, val placementId: String) {
    val logger get() = AccountRepository.getLogger(StringLogger)

    internal val pendingRequests = LinkedList<CpuAdObservable>()
    /**
     * The lambda reads cpuAdListener, which is declared further down, so the lambda only works
     * because lazy runs it after construction has finished.
     */
    private val managerLazy = lazy {
        val manager = NativeCPUManager(context, placementId, cpuAdListener)
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
        manager
    }

    var pageIndex = 1
    var fontSize = CpuLpFontSize.EXTRA_LARGE

    init {
        logger.debug(app.util.text.TextHelper.decode(byteArrayOf(), 245) + placementId + ")")
    }

    fun getManager(): NativeCPUManager = managerLazy.value

    /**
     * Each subscription replaces the stored emitter, so a result goes to the most recent
     * subscriber only.
     */
    internal class CpuAdObservable : Observable<List<IBasicCPUData>>() {
        internal var emitter: CpuAdEmitter? = null

        override fun subscribeActual(observer: Observer<in List<IBasicCPUData>>) {
            val emitter = CpuAdEmitter(observer)
            observer.onSubscribe(emitter)
            this.emitter = emitter
        }

        /**
         * A delivery sends one onNext and then onComplete, which means each request receives a
         * single batch.
         */
        fun deliverResult(result: List<IBasicCPUData>) {
            val curEmitter = this.emitter
            // When no subscriber is attached yet, or it has been disposed, the result is dropped;
            // the request has already been removed from the queue, so it will never be answered.
            if (curEmitter == null || curEmitter.isDisposed()) {
                return
            }
            this.emitter?.observer?.onNext(result)
            this.emitter?.observer?.onComplete()
        }

        internal inner class CpuAdEmitter(
            val observer: Observer<in List<IBasicCPUData>>
        ) : MainThreadDisposable(), Runnable {

            override fun onDispose() {
            }

            override fun run() {
            }
        }
    }

    /**
     * Removes the oldest pending request under the queue's lock and returns null when the queue is
     * empty.
     */
    private fun pollRequest(): CpuAdObservable? {
        var observable: CpuAdObservable? = null
        synchronized(pendingRequests) {
            try {
                observable = pendingRequests.poll()
            } catch (ex: Exception) {
            }
        }
        if (observable == null) {
            logger.warn(app.util.text.TextHelper.decode(byteArrayOf(), 148))
        }
        return observable
    }

    private val cpuAdListener = object : NativeCPUManager.CPUAdListener {
        override fun onDisLikeAdClick(position: Int, reason: String?) {
            logger.debug(app.util.text.TextHelper.decode(byteArrayOf(), 143))
        }

        // Responses are matched to requests by order alone; for example, with requests A and B
        // queued, the first onAdLoaded answers A and the second answers B.
        override fun onAdLoaded(list: List<IBasicCPUData>) {
            logger.info(app.util.text.TextHelper.decode(byteArrayOf(), 151) + list.size)
            if (list.isEmpty()) {
                // An empty load still completes its request, so that subscriber is not left
                // waiting.
                pollRequest()?.deliverResult(kotlin.collections.emptyList())
                return
            }
            pollRequest()?.deliverResult(list)
        }

        override fun onVideoDownloadFailed() {
            logger.error(app.util.text.TextHelper.decode(byteArrayOf(), 39))
        }

        override fun onVideoDownloadSuccess() {
        }

        override fun onLpCustomEventCallBack(data: HashMap<String, Any>) {
            logger.debug(app.util.text.TextHelper.decode(byteArrayOf(), 228))
        }

        // An error takes up one queue slot just as a success does, so the next response goes to
        // the following request.
        override fun onAdError(reason: String?, code: Int) {
            val builder = StringBuilder()
            DecodedTextAppender.appendText(byteArrayOf(), 179, builder, reason)
            DecodedTextAppender.appendNumber(byteArrayOf(), 88, builder, code)
            val message = builder.append(app.util.text.TextHelper.decode(byteArrayOf(), 75))
                .append(placementId).toString()
            logger.error(message)
            pollRequest()?.let {
                if (it.emitter != null && !it.emitter!!.isDisposed) {
                    it.emitter?.observer?.onError(BaiduAdException(message))
                }
            }
        }

        override fun onExitLp() {
            logger.debug(app.util.text.TextHelper.decode(byteArrayOf(), 173))
        }
    }

    internal companion object {
        private val StringLogger get() = app.util.text.TextHelper.decode(byteArrayOf(), 10)
    }
}
