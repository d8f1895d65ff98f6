/*
 * Holds the bound ad instance for a timed load task and sends status through postStatus. A timeout
 * reports ERROR. Binding a non-null instance cancels the timer and records the resolved source and
 * eCPM on the slot config. It also copies the slot's extras onto the instance's adParam. destroy
 * cancels the timer and releases any bound instance.
 */
package ad.loader.task

import ad.nativeview.impl.NativeAdLoader
import ad.timeout.AdSessionTracker
import ad.splash.wrapper.AdSourceName
import app.ads.config.AdSession2
import app.ads.config.AdSpec
import app.config.helper.AdStatusHelper
import app.logging.log
import app.util.text.TextHelper as DecodedConcat
import app.util.text.TextHelper as ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.util.text.TextHelper as StringDecoder

/**
 * 广告任务基类，负责保存原生广告实例及配置。
 */
abstract class BaseAdTask(
    private val slotConfig: AdSession2,
    private val adUnit: AdSpec
) : AdSessionTracker(adUnit.slot), AdTask {

    /**
     * Null until bindAdInstance receives an ad; AdLoadTask.checkStatus reads it to decide success.
     */
    var adInstance: NativeAdLoader? = null

    override fun getUnit(): AdSpec = getAdUnit()

    override fun onTimeout() {
        super.onTimeout()
        val message = StringDecoder.decode(byteArrayOf(), 21)
        AdSourceName.log(
            tag,
            DecodedConcat.finishWithDecoded(
                byteArrayOf(),
                168,
                StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 45)).append(elapsedSinceCreation())
            )
        )
        postStatus(AdStatus.ERROR, message)
    }

    override fun notifyStatus(status: AdStatus, message: String) {
        postStatus(status, message)
    }

    override fun bindAdInstance(adInstance: NativeAdLoader?) {
        AdSourceName.log(
            StringDecoder.decode(byteArrayOf(), 80),
            StringDecoder.decode(byteArrayOf(), 141) + adInstance?.adId
        )
        this.adInstance = adInstance
        if (adInstance == null) return

        // Only a non-null bind cancels the timer; binding null clears adInstance but leaves the
        // timer running.
        cancelTimer()
        val adParam = adInstance.adParam ?: return
        val slotInfo = getSlotConfig()
        val resolvedSource = AdStatusHelper.resolveAdSource(adParam)
        slotInfo.source = resolvedSource
        // A missing adParam or extras map ends the copying early, keeping whatever was already
        // set.
        slotInfo.index = adParam.getEcpm()

        val extras = slotInfo.extras ?: return
        for ((key, value) in extras) {
            adParam.setExtraInfo(key, value)
        }
    }

    open fun getAdUnit(): AdSpec = adUnit

    open fun getSlotConfig(): AdSession2 = slotConfig

    open fun destroy() {
        cancelTimer()
        adInstance?.release()
    }
}
