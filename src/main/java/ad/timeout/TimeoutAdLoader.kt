/*
 * Runs one ad load as a session that reports status changes and gives up after a time limit.
 * Creating the loader starts the timer. load() ends the session: it posts LOAD_FAILED unless
 * loadedFlag is set, then LOAD_END, then stops the timer. onTimeout posts the same pair with a
 * reason. onLoadSuccess wraps the result in a NativeAdLoader, adds it to the shared
 * AdPreloadCache, then posts LOAD_SUCCESS. The error callbacks only write to the log.
 */
package ad.timeout

import app.config.helper.AdStatusHelper
import ad.nativeview.impl.NativeAdLoader
import app.ad.preload.AdPreloadCache
import app.logging.Logger
import ad.splash.wrapper.AdSourceName
import app.ads.config.AdSpec
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.AdLoadError
import com.sdk.ad.listener.callback.AdLoader
import app.util.text.TextHelper as StringHelper
import app.util.text.TextHelper as ByteDecoder
import com.vimedia.ad.common.ADParam
import app.util.text.TextHelper as ByteTransform

open class TimeoutAdLoader(
    @JvmField val source: AdSpec,
    @JvmField val timeoutMillis: Long = 30000L
) : AdSessionBase(), AdLoader {
    /**
     * Built once from source.slot and a closing ']', and used as the log tag for every message
     * this loader writes.
     */
    @JvmField
    val tag: String = StringHelper.buildWith(
        StringBuilder().append(ByteTransform.transform(byteArrayOf(), 87)),
        source.slot,
        ']'
    )

    // The load timeout starts as soon as the loader is created.
    init {
        startTimer(timeoutMillis)
    }

    override fun load() {
        val builder = StringBuilder()
            .append(ByteTransform.transform(byteArrayOf(), 60)).append(elapsedSinceCreation())
        Logger.log(
            AdSourceName,
            tag,
            StringHelper.buildDecoded(byteArrayOf(), 1, builder)
        )
        // Failure is posted only when no success was recorded in loadedFlag, but LOAD_END is
        // posted either way, so listeners always see the session close.
        if (!loadedFlag.get()) {
            postStatus(AdStatus.LOAD_FAILED)
        }
        postStatus(AdStatus.LOAD_END)
        // Cancelling after the statuses stops the pending timeout from later running onTimeout and
        // posting LOAD_END a second time.
        cancelTimer()
    }

    override fun onTimeout() {
        Logger.log(AdSourceName, tag, ByteDecoder.decode(byteArrayOf(), 130))
        if (!loadedFlag.get()) {
            // Unlike load(), a timeout failure carries a reason argument; the timer is not
            // cancelled here because it has just fired.
            postStatus(AdStatus.LOAD_FAILED, ByteTransform.transform(byteArrayOf(), 225))
        }
        postStatus(AdStatus.LOAD_END)
    }

    open fun markLoading() {
        val builder = StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(), 225)).append(elapsedSinceCreation())
        Logger.log(
            AdSourceName,
            tag,
            StringHelper.buildDecoded(byteArrayOf(), 70, builder)
        )
        // Only logs the elapsed time and posts LOADING; it leaves loadedFlag and the timer
        // unchanged.
        postStatus(AdStatus.LOADING)
    }

    override fun onLoadSuccess(param: ADParam?) {
        val builder = StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(), 187)).append(elapsedSinceCreation())
        Logger.log(
            AdSourceName,
            tag,
            StringHelper.buildDecoded(byteArrayOf(), 172, builder)
        )
        // A null param skips caching, but LOAD_SUCCESS is still posted below.
        if (param != null) {
            if (AdStatusHelper.isSourceAllowed(source)) {
                // The param is marked SHOW_SUCCESS before it is wrapped and cached.
                AdStatusHelper.updateStatus(param, AdStatus.SHOW_SUCCESS)
                val ad = NativeAdLoader(source, param)
                // Keep the loaded ad in the preload cache under the spec's key.
                val cache = AdPreloadCache.getInstance()
                val key = source.extra
                // Get-or-create of the list for this key; for example, two successes whose specs
                // share the same extra leave two loaders in one list.
                var ads = cache.adsByKey[key]
                if (ads == null) {
                    ads = ArrayList()
                    cache.adsByKey[key] = ads
                }
                ads.add(ad)
            }
        }
        postStatus(AdStatus.LOAD_SUCCESS)
    }

    open fun logError(error: AdLoadError) {
        Logger.log(
            AdSourceName,
            tag,
            ByteTransform.transform(byteArrayOf(), 10) + error.message
        )
    }

    /**
     * Logs the param's position, type, strategy, platform, id and ecpm, or a fixed text when param
     * is null, followed by the error message. It posts no status and does not cancel the timer.
     */
    override fun onError(param: ADParam?, error: AdLoadError?) {
        Logger.log(
            AdSourceName,
            tag,
            StringBuilder()
                .append(ByteTransform.transform(byteArrayOf(), 115))
                .append(
                    if (param == null) ByteDecoder.decode(byteArrayOf(), 97)
                    else ByteTransform.transform(byteArrayOf(), 249) + param.positionName +
                        ByteDecoder.decode(byteArrayOf(), 154) + param.type +
                        ByteDecoder.decode(byteArrayOf(), 98) + param.strategyName +
                        ByteDecoder.decode(byteArrayOf(), 149) + param.platformName +
                        ByteTransform.transform(byteArrayOf(), 32) + param.id +
                        ByteDecoder.decode(byteArrayOf(), 6) + param.ecpm
                )
                .append(ByteTransform.transform(byteArrayOf(), 108))
                .append(error?.message)
                .toString()
        )
    }
}
