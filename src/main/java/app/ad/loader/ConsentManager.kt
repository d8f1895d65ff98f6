package app.ad.loader

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.core.feature.config.AdConfigHolder
import app.module.registry.Module
import app.ad.model.AdRequestParams
import app.ad.core.feature.report.event.AdEventReporter
import app.base.common.ui.screen.arch.viewmodel.BaseViewModel
import app.feed.core.ads.splash.AdLoader
import ad.splash.wrapper.RequestBuilder
import app.feed.link.Result2
import app.strings.primary.codec.impl.StringDecoder2
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import support.crypto.StringDecryptor
import support.live.LiveValue
import java.util.concurrent.atomic.AtomicBoolean

class ConsentManager : BaseViewModel() {

    lateinit var sessionData: Module
    lateinit var config: AdRequestParams

    val pendingEvents = LiveValue<List<Any>>()
    val retryCounts = LiveValue<Int>()
    val resultFlow = LiveValue<Result2<Boolean>>()
    val finished = AtomicBoolean(false)

    val hasDeviceId: Boolean
        get() = !config.deviceId.isNullOrEmpty()

    fun getParams(): Map<String, String> = config.toMap()

    fun buildParams(user: String): Map<String, String> {
        val params = config.toMap().toMutableMap()
        params[StringDecryptor.decrypt(byteArrayOf(), 86)] = user
        return params
    }

    fun sendCookieReport(activity: FragmentActivity, adId: String): Boolean {
        val path = AdLoader.instance()
        val cached = path.isReady(adId)
        val page = config.pageName
        val state = if (cached) StringDecryptor.decrypt(byteArrayOf(), 71) else StringDecryptor.decrypt(byteArrayOf(), 10)
        val req = RequestBuilder.instance().getRequest(adId)
        val adType = req?.type ?: StringDecryptor.decrypt(byteArrayOf(), 133)
        val resumed = activity.lifecycle.currentState == Lifecycle.State.RESUMED
        val active = if (resumed) StringDecoder2.decode(byteArrayOf(), 67) else StringDecryptor.decrypt(byteArrayOf(), 152)
        AdEventReporter.report(page, state, adId, adType, active)
        return cached
    }

    suspend fun waitForReady(timeoutMs: Long): Boolean {
        val logger = AdConfigHolder.logger()
        val bytes = byteArrayOf()
        // Each byte is XOR-chained with the one before it; the first uses a fixed key
        for (i in 22 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (23 xor bytes[0].toInt()).toByte()
        logger.log("$TAG ${String(bytes, Charsets.UTF_8)}$timeoutMs")
        return withTimeoutOrNull(timeoutMs) {
            while (resultFlow.currentValue() == null) {
                delay(100L)
            }
            true
        } ?: false
    }

    fun dismiss(activity: FragmentActivity) {
        finished.compareAndSet(false, true)
        activity.finish()
    }

    val hasBody: Boolean
        get() = !config.slotId.isNullOrEmpty()

    companion object {
        @JvmField
        val TAG: String = run {
            val bytes = byteArrayOf()
            // Each byte is XOR-chained with the one before it; the first uses a fixed key
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (63 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
