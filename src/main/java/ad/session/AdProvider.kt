/*
 * Implements the ad provider API on top of the shared RequestBuilder configuration: show queues a
 * timed load task, load binds an ad session to a host and hands it back as the presenter, isReady
 * asks the preload cache, and setEnabled switches native debug output. The first three methods
 * take the same path: they fetch the first pending spec list, then look up the spec for the ad id
 * with findSpec(adId, 0). When either lookup fails they log an error and stop. show and load also
 * report an AdStatus.ERROR entry to the consumer.
 */
package ad.session

import android.text.format.DateUtils
import app.feed.link.Callback2
import ad.splash.wrapper.AppPrefs as AdProviderApi
import ad.splash.wrapper.AdSourceName
import ad.splash.wrapper.RequestBuilder
import app.ad.ui.model.AdEntry
import app.ads.config.AdSession2
import ui.host.api.Host
import ui.host.api.Presenter
import ad.load.manager.AdLoadManager
import app.ad.preload.AdLoadTask
import app.ad.preload.AdPreloadCache
import app.net.util.AppBootstrap as DebugConfig
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative

class AdProvider: AdProviderApi {

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is unused.
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 240)
        }
    }

    /**
     * Returns true once the task is queued. Returns false only after the consumer has already
     * received an ERROR entry, so callers should not report the failure a second time.
     */
    override fun show(
        adId: String, consumer: Callback2<AdEntry<AdSession2>>
    ): Boolean {
        val session = AdSession2(adId)
        val adSpecList = RequestBuilder.getInstance().firstPending()
        // With no pending spec list there is nothing to resolve the ad id against, so the request
        // fails at once.
        if (adSpecList == null) {
            AdSourceName.error(
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 74),
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 87)
            )
            val message = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 122)
            consumer.accept(AdEntry(session, AdStatus.ERROR, message))
            return false
        }
        val spec = adSpecList.findSpec(adId, 0)
        // A pending list exists but has no spec for this ad id; the id is appended to both the log
        // text and the consumer message.
        if (spec == null) {
            val tag = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 134)
            val logBuilder = StringBuilder()
            app.util.text.TextHelper.appendDecoded(byteArrayOf(), 166, logBuilder, adId)
            AdSourceName.error(
                tag,
                ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOooooo0(byteArrayOf(), 202, logBuilder)
            )
            val messageBuilder = StringBuilder()
            app.util.text.TextHelper.appendDecoded(byteArrayOf(), 197, messageBuilder, adId)
            val message = ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOooooo0(byteArrayOf(), 38, messageBuilder)
            consumer.accept(AdEntry(session, AdStatus.ERROR, message))
            return false
        }
        val task = AdLoadTask(session, spec, consumer)
        // The timer is started before enqueueing, with DateUtils.MINUTE_IN_MILLIS, which is 60,000
        // ms.
        task.startTimer(DateUtils.MINUTE_IN_MILLIS)
        AdLoadManager.instance.enqueue(task)
        return true
    }

    /**
     * Returns the bound AdSession as the Presenter, or null after the consumer has received an
     * ERROR entry.
     */
    override fun load(
        session: AdSession2,
        host: Host,
        consumer: Callback2<AdEntry<AdSession2>>
    ): Presenter? {
        val adSpecList = RequestBuilder.getInstance().firstPending()
        if (adSpecList == null) {
            AdSourceName.error(
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 146),
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 13)
            )
            val message = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 240)
            consumer.accept(AdEntry(session, AdStatus.ERROR, message))
            return null
        }
        val spec = adSpecList.findSpec(session.adId, 0)
        if (spec != null) {
            // A caller-supplied positive timestamp is kept. Otherwise it comes from RequestBuilder
            // extras keyed by spec.type, or 5,000 when that key is absent. For example, timestamp
            // 0 with no entry for the type gives 5,000.
            if (session.timestamp <= 0L) {
                session.timestamp = RequestBuilder.getInstance().extras[spec.type] ?: 5_000L
            }
            val adSession = AdSession(session, spec, consumer)
            // The session is bound to the host before it is returned, so the caller gets an
            // already attached presenter.
            adSession.bind(host, session.config)
            return adSession
        }
        // The spec lookup failed; this path mirrors show, with the ad id taken from the session.
        val tag = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 191)
        val logBuilder = StringBuilder()
            .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 214)).append(session.adId)
        AdSourceName.error(
            tag,
            ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOooooo0(byteArrayOf(), 144, logBuilder)
        )
        val messageBuilder = StringBuilder()
            .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 251)).append(session.adId)
        val message = ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOooooo0(byteArrayOf(), 235, messageBuilder)
        consumer.accept(AdEntry(session, AdStatus.ERROR, message))
        return null
    }

    /**
     * Has no consumer, so failures are only logged and reported as false; a found spec defers to
     * the preload cache's checkAndClean result.
     */
    override fun isReady(adId: String): Boolean {
        val adSpecList = RequestBuilder.getInstance().firstPending()
        if (adSpecList == null) {
            AdSourceName.error(
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 179),
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 67)
            )
            return false
        }
        val spec = adSpecList.findSpec(adId, 0)
        if (spec == null) {
            AdSourceName.error(
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 13),
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 206)
            )
            return false
        }
        return AdPreloadCache.getInstance().checkAndClean(spec)
    }

    override fun setEnabled(debug: Boolean): Boolean {
        // The call has an effect only when DebugConfig.debug is set. The Boolean is passed on as 1
        // or 0 to both ADNative and Utils, and the return value tells whether it was applied.
        if (DebugConfig.debug) {
            ADNative.setDebug(if (debug) 1 else 0)
            Utils.setDB(if (debug) 1 else 0)
            return true
        }
        return false
    }

}
