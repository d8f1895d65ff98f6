/*
 * View model for an ad flow that holds the session module and request config, and exposes LiveData
 * that the UI observes. It runs the module's tasks in order, builds parameter maps for event
 * broadcasts, reports whether an ad is ready, polls for a result with a timeout and closes the
 * activity. sessionData and config are lateinit, so they must be assigned before any member that
 * reads them.
 */
package app.ad.loader

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.core.feature.config.AdConfigHolder
import app.module.registry.Module
import app.ad.model.AdRequestParams
import app.ad.core.feature.report.event.AdEventReporter
import app.framework.arch.lib.core.mvvm.viewmodel.BaseViewModel
import ad.splash.wrapper.AdLoader
import app.cache.dao2.NamedTask
import ad.splash.wrapper.RequestBuilder
import app.feed.link.Result2
import app.util.text.TextHelper as StringDecoder2
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import app.util.text.TextHelper as StringDecryptor
import androidx.lifecycle.MutableLiveData as LiveValue
import java.util.concurrent.atomic.AtomicBoolean

class ConsentManager : BaseViewModel() {

    lateinit var sessionData: Module
    lateinit var config: AdRequestParams

    val pendingEvents = LiveValue<List<Any>>()
    val retryCounts = LiveValue<Int>()
    val resultFlow = LiveValue<Result2<Boolean>>()
    /**
     * This is set once by dismiss and never reset here.
     */
    val finished = AtomicBoolean(false)

    // the task page (TaskScenesFragment): the module's tasks, each one's change, and whether all of them did their work
    val taskList = LiveValue<List<NamedTask>>()
    val changedPosition = LiveValue<Int>()
    val appliedState = LiveValue<Result2<Boolean>>()

    /** Runs the module's tasks one after the other (state 2 running, 3 done); true when every task did its work. */
    suspend fun loadAppliedState(): Boolean {
        // When there are no options, the list is empty, so applied stays true and true is
        // published.
        val tasks = sessionData.getOptions()?.tasks.orEmpty()
        // LiveData value setters must run on the main thread, so this suspend function must be
        // called from it.
        taskList.value = tasks
        var applied = true
        tasks.forEachIndexed { position, task ->
            task.state = 2
            changedPosition.value = position
            // block() comes first so every task still runs after an earlier one fails. Swapping
            // the operands would short-circuit and skip the later tasks.
            applied = task.block() && applied
            task.state = 3
            // The position is posted a second time so observers redraw the row once more with
            // state 3.
            changedPosition.value = position
        }
        appliedState.value = Result2(0, null, applied)
        return applied
    }

    val hasDeviceId: Boolean
        get() = !config.deviceId.isNullOrEmpty()

    fun getParams(): Map<String, String> = config.toMap()

    /**
     * The result is a new map, so adding the user key leaves config's own map unchanged.
     */
    fun buildParams(user: String): Map<String, String> {
        val params = config.toMap().toMutableMap()
        params[StringDecryptor.decrypt(byteArrayOf(), 86)] = user
        return params
    }

    /**
     * Reports the page, the readiness state, the ad type (with a fallback when no request exists)
     * and whether the activity is resumed. Returns the readiness flag.
     */
    fun sendCookieReport(activity: FragmentActivity, adId: String): Boolean {
        val path = AdLoader.getInstance()
        val cached = path.isReady(adId)
        val page = config.pageName
        val state = if (cached) StringDecryptor.decrypt(byteArrayOf(), 71) else StringDecryptor.decrypt(byteArrayOf(), 10)
        val req = RequestBuilder.getInstance().getRequest(adId)
        val adType = req?.type ?: StringDecryptor.decrypt(byteArrayOf(), 133)
        // Only RESUMED counts as active; STARTED or earlier takes the other branch.
        val resumed = activity.lifecycle.currentState == Lifecycle.State.RESUMED
        val active = if (resumed) StringDecoder2.decode(byteArrayOf(), 67) else StringDecryptor.decrypt(byteArrayOf(), 152)
        AdEventReporter.report(page, state, adId, adType, active)
        return cached
    }

    /**
     * Checks resultFlow every 100 ms. With timeoutMs 250, checks at 0, 100 and 200 find null, the
     * timeout returns null and the result becomes false. A non-null value returns true.
     */
    suspend fun waitForReady(timeoutMs: Long): Boolean {
        val logger = AdConfigHolder.logger()
        val bytes = byteArrayOf()
        // Each byte is XOR-chained with the one before it; the first uses a fixed key
        logger.log("$TAG ${app.util.text.TextHelper.decode(bytes, 23)}$timeoutMs")
        return withTimeoutOrNull(timeoutMs) {
            while (resultFlow.value == null) {
                delay(100L)
            }
            true
        } ?: false
    }

    fun dismiss(activity: FragmentActivity) {
        // A repeat call leaves the flag true, but the activity is still finished again.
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
            app.util.text.TextHelper.decode(bytes, 63)
        }
    }
}
