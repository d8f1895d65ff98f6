/*
 * Wraps the loading of one ad slot as a task. startLoad starts the timer and enqueues the task
 * with AdLoadManager, and checkStatus turns a load result into a callback. Success is decided by
 * whether an ad instance is bound, either already or taken from AdPreloadCache. So a reported
 * LOAD_FAILED can still end as LOAD_SUCCESS, and a LOAD_SUCCESS with no instance ends as ERROR.
 * destroy undoes the enqueue by removing the task from the manager's queues.
 */
package ad.loader.task

import ad.load.manager.AdLoadManager
import ad.nativeview.impl.NativeAdLoader
import app.ad.preload.AdPreloadCache
import ad.splash.wrapper.AdSourceName
import app.ads.config.AdSession2
import app.ads.config.AdSpec
import app.logging.log
import app.util.text.TextHelper as ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.util.text.TextHelper as StringDecoder

/**
 * 广告加载任务，负责封装广告配置、回调及实际加载流程。
 */
class AdLoadTask(
    private val slotConfig: AdSession2,
    private val adUnit: AdSpec,
    val callback: (AdStatus, String) -> Unit
) : BaseAdTask(slotConfig, adUnit) {
    private val logTag = StringDecoder.buildWith(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 88)),
        adUnit.slot,
        ']'
    )

    override fun getPriority(): Int = slotConfig.retryCount
    override fun getRetryCount(): Int = slotConfig.loadCount
    override fun getAdUnit(): AdSpec = adUnit
    override fun getSlotConfig(): AdSession2 = slotConfig

    override fun checkStatus(status: AdStatus, message: String) {
        AdSourceName.log(
            logTag,
            StringDecoder.appendDecoded(
                byteArrayOf(),
                47,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 200)).append(status),
                message
            )
        )

        // Statuses other than LOAD_SUCCESS and LOAD_FAILED go straight to the callback unchanged,
        // without checking for an instance.
        if (status != AdStatus.LOAD_SUCCESS && status != AdStatus.LOAD_FAILED) {
            callback(status, message)
            return
        }

        var finalMessage = ""

        // 尚未绑定实例时，尝试从预加载缓存中取出可用广告
        val isLoaded = if (this.adInstance != null) {
            true
        } else {
            val cachedAd = AdPreloadCache.getInstance().obtainReadyEntry(adUnit)
            // A ready cached entry is bound through the base class and its lock status set to 1,
            // matching what the bindAdInstance override does.
            if (cachedAd != null) {
                super.bindAdInstance(cachedAd)
                cachedAd.adParam.setLockStatus(1)
                true
            } else {
                // Only a reported failure builds a message here; a LOAD_SUCCESS with nothing
                // available reaches the callback as ERROR with an empty message.
                if (status == AdStatus.LOAD_FAILED) {
                    finalMessage = StringDecoder.buildDecoded(
                        byteArrayOf(),
                        183,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 107)).append(adUnit.slot)
                    )
                }
                false
            }
        }

        AdSourceName.log(
            logTag,
            StringDecoder.appendDecoded(
                byteArrayOf(),
                214,
                StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 91)).append(isLoaded),
                finalMessage
            )
        )

        if (isLoaded) {
            callback(AdStatus.LOAD_SUCCESS, finalMessage)
        } else {
            callback(AdStatus.ERROR, finalMessage)
        }
    }

    override fun startLoad() {
        startTimer(slotConfig.timestamp)
        AdLoadManager.instance.enqueue(this)
    }

    override fun bindAdInstance(adInstance: NativeAdLoader?) {
        super.bindAdInstance(adInstance)
        adInstance!!.adParam.setLockStatus(1)
    }

    override fun destroy() {
        super.destroy()
        cancelTimer()
        val adLoadManager = AdLoadManager.instance
        // The task is taken out of both the manager's shared pending queue and the pending queue
        // of its builder, when one is returned.
        adLoadManager.pendingQueue.queue.remove(this)
        adLoadManager.getOrCreateBuilder(this)?.pending?.queue?.remove(this)
    }
}
