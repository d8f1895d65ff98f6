/*
 * Wraps one ad spec's load request as a task that BaseAdTask drives. startLoad arms a 60-second
 * timer and enqueues the task with AdLoadManager, after which status changes arrive through
 * notifyStatus. On the status with ordinal 4, the task makes sure an ad instance is bound, pulling
 * the best ready entry from AdPreloadCache if none is. It then logs the outcome, reports LOAD_END
 * with any error text to the callback and destroys itself. Other statuses are converted and
 * forwarded to the callback, and ordinals 8 through 11 destroy the task first.
 */
package app.ad.preload

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.loader.task.BaseAdTask
import ad.load.manager.AdLoadManager
import ad.splash.wrapper.AdSourceName
import app.ad.ui.model.AdEntry
import app.ads.config.AdSession2
import app.ads.config.AdSpec
import app.feed.link.Callback2
import app.logging.Logger
import app.util.text.TextHelper
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as DecoderHelper

class AdLoadTask(
    val config: AdSession2,
    val entry: AdSpec,
    val callback: Callback2<AdEntry<AdSession2>>?
) : BaseAdTask(config, entry) {
    /**
     * Tag for this task's log lines, made of a decoded prefix, the slot and a closing bracket.
     */
    val logTag = "${ByteDecoder.decode(byteArrayOf(), 54)}${entry.slot}${']'}"

    override fun destroy() {
        super.destroy()
    }

    override fun getPriority(): Int = config.retryCount

    override fun getRetryCount(): Int = config.loadCount

    override fun notifyStatus(status: AdStatus, detail: String) {
        when (status.ordinal) {
            4 -> {
                var error = ""
                // Short-circuits: if adInstance is already set, the cache is not consulted;
                // otherwise obtainReadyEntry is tried, and a null result leaves bound false with
                // error naming the slot.
                val bound = adInstance != null ||
                    run {
                        val created = AdPreloadCache.getInstance().obtainReadyEntry(entry)
                        if (created == null) {
                            error = "${DecoderHelper.decode(byteArrayOf(), 164)}${entry.slot}${']'}"
                            false
                        } else {
                            bindAdInstance(created)
                            true
                        }
                    }
                val logMessage = TextHelper.appendDecodedAndBuild(
                    byteArrayOf(), 65,
                    StringBuilder().append(ByteDecoder.decode(byteArrayOf(), 211)).append(bound),
                    error
                )
                Logger.log(AdSourceName, logTag, logMessage)
                // LOAD_END is reported whether or not an instance was bound, so the callback must
                // check the error text; nothing is sent if the conversion yields null or the
                // callback is null.
                val outcome = AdStatus.LOAD_END.toApiStatus()
                if (outcome != null) {
                    callback?.accept(AdEntry(config, outcome, error))
                }
                super.destroy()
            }
            else -> {
                when (status.ordinal) {
                    // Teardown happens before the callback runs, so the callback sees an already
                    // destroyed task for these ordinals.
                    8, 9, 10, 11 -> super.destroy()
                }
                val apiStatus = status.toApiStatus()
                if (apiStatus != null) {
                    callback?.accept(AdEntry(config, apiStatus, detail))
                }
            }
        }
    }

    override fun getAdUnit(): AdSpec = entry

    override fun startLoad() {
        // The 60000 ms timer is armed before enqueueing, so waiting in the manager's queue counts
        // toward the timeout.
        startTimer(60000L)
        AdLoadManager.instance.enqueue(this)
    }

    override fun getSlotConfig(): AdSession2 = config
}
