/*
 * Runs ad loads for one placement one at a time. doLoad takes a queued task, or when forced builds
 * an AdLoadTask from the first pending spec list. It then either serves a parallel task straight
 * from the preload cache or starts a native load through ADManager. The shared loading flag allows
 * only one native load in flight: a task that arrives while it is set is requeued if it is
 * parallel and failed otherwise. LoadCallback forwards status changes to the task and, on status
 * ordinal 4, clears the flag, drops its listener and calls reload, so queued tasks are picked up
 * again.
 */
package ad.load.manager

import android.text.TextUtils
import android.util.Log
import app.ad.preload.AdLoadTask
import app.ad.preload.AdPreloadCache
import ad.splash.wrapper.AdSourceName
import ad.splash.wrapper.RequestBuilder
import app.ads.config.AdSession2
import app.util.text.TextHelper as AdSpecParser
import app.logging.Logger
import app.util.text.TextHelper as SessionBuilder
import ad.loader.task.AdTask
import ad.loader.task.ParallelAdTask
import com.vimedia.ad.common.AdLoadError
import ad.sdk.AppPrefs
import ad.timeout.TimeoutAdLoader
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.jni.ADNative
import java.util.concurrent.atomic.AtomicBoolean
import queue.QueueHolder

class AdLoader(val placementId: String) {
    val logTag = AdSpecParser.decode(byteArrayOf(), 162) + placementId + "]"
    /**
     * Parallel tasks that arrive while a native load is running are parked here and polled first
     * by later doLoad calls.
     */
    val pending = QueueHolder<AdTask>()
    /**
     * Set to true just before the native load call and cleared only in LoadCallback's ordinal-4
     * branch.
     */
    var loading = AtomicBoolean(false)

    // Takes the next queued task or, when forced, builds one from the active config, then starts loading it.
    fun doLoad(force: Boolean) {
        val companion = RequestBuilder.Companion
        Logger.log(AdSourceName, logTag, SessionBuilder.decode(byteArrayOf(), 72) + force + AdSpecParser.decode(byteArrayOf(), 157) + pending.queue.size + AdSpecParser.decode(byteArrayOf(), 19) + placementId + ']')
        // poll returns null on an empty queue, and only then is the config path tried; an unforced
        // call with an empty queue ends with no task.
        val task: AdTask? = pending.queue.poll() ?: if (force) {
            val cache = AdPreloadCache.getInstance()
            val specList = companion.getInstance().firstPending()
            if (specList == null) {
                Logger.log(AdSourceName, AdSpecParser.decode(byteArrayOf(), 151), AdSpecParser.decode(byteArrayOf(), 79))
                null
            } else {
                val spec = specList.findSpec(placementId, 2)
                if (spec == null) {
                    Logger.log(AdSourceName, SessionBuilder.decode(byteArrayOf(), 233), AdSpecParser.decode(byteArrayOf(), 209) + placementId)
                    null
                } else {
                    // A load is skipped when the builder is disabled or the cache already holds a
                    // ready entry for this spec; otherwise it proceeds only if the spec's slot,
                    // type or extra appears in the builder's paths, names or aliases.
                    val shouldLoad = if (!companion.getInstance().enabled) {
                        Logger.log(AdSourceName, AdSpecParser.decode(byteArrayOf(), 240), SessionBuilder.decode(byteArrayOf(), 30) + spec.slot)
                        false
                    } else if (cache.isReady(spec)) {
                        Logger.log(AdSourceName, AdSpecParser.decode(byteArrayOf(), 190), SessionBuilder.decode(byteArrayOf(), 78) + spec.slot)
                        false
                    } else {
                        companion.getInstance().paths.contains(spec.slot)
                            || companion.getInstance().names.contains(spec.type)
                            || companion.getInstance().aliases.contains(spec.extra)
                    }
                    if (shouldLoad) AdLoadTask(AdSession2(spec.slot), spec, null)
                    else {
                        Logger.log(AdSourceName, AdSpecParser.decode(byteArrayOf(), 243), SessionBuilder.decode(byteArrayOf(), 41) + placementId)
                        null
                    }
                }
            }
        } else null
        if (task == null) {
            Logger.log(AdSourceName, logTag, SessionBuilder.decode(byteArrayOf(), 49))
            return
        }
        val isParallel = task is ParallelAdTask
        val shouldReload: Boolean
        if (!isParallel) {
            Logger.log(AdSourceName, logTag, AdSpecParser.decode(byteArrayOf(), 216))
            shouldReload = true
        } else {
            // On a cache hit no native load starts and the loading flag is left untouched: the
            // entry is bound, LOAD_SUCCESS and then LOAD_END are sent, and reload(true) runs at
            // once.
            val nativeAdLoader = AdPreloadCache.getInstance().obtainReadyEntry((task as ParallelAdTask).adTask)
            if (nativeAdLoader != null) {
                Logger.log(AdSourceName, logTag, AdSpecParser.decode(byteArrayOf(), 175) + nativeAdLoader.ecpm)
                task.bindAdInstance(nativeAdLoader)
                task.notifyStatus(AdStatus.LOAD_SUCCESS)
                task.notifyStatus(AdStatus.LOAD_END)
                reload(isParallel)
                shouldReload = false
            } else {
                Logger.log(AdSourceName, logTag, AdSpecParser.decode(byteArrayOf(), 105))
                shouldReload = true
            }
        }
        Logger.log(AdSourceName, logTag, AdSpecParser.decode(byteArrayOf(), 250) + shouldReload + SessionBuilder.decode(byteArrayOf(), 117) + loading.get())
        if (shouldReload) {
            // The check and the later set are separate steps, so this branch only catches loads
            // already marked as running.
            if (loading.get()) {
                Logger.log(AdSourceName, logTag, AdSpecParser.decode(byteArrayOf(), 145))
                // A parallel task waits in the queue for the next reload, while any other task is
                // failed right away with ERROR.
                if (isParallel) pending.queue.add(task)
                else task.notifyStatus(AdStatus.ERROR, SessionBuilder.decode(byteArrayOf(), 68))
                return
            }
            val loadUnit = task.getUnit()
            Logger.log(AdSourceName, logTag, SessionBuilder.decode(byteArrayOf(), 12) + loadUnit)
            // An AdLoadTask whose unit type is both in the pending spec list and already ready in
            // the cache is failed without loading, and reload(false) moves on to the next queued
            // task without forcing config.
            if (task is AdLoadTask) {
                val specList = RequestBuilder.Companion.getInstance().firstPending()
                if (specList != null && specList.hasType(loadUnit) && AdPreloadCache.getInstance().isReady(loadUnit)) {
                    Logger.log(AdSourceName, logTag, SessionBuilder.decode(byteArrayOf(), 118))
                    task.notifyStatus(AdStatus.LOAD_FAILED, SessionBuilder.decode(byteArrayOf(), 145))
                    task.notifyStatus(AdStatus.LOAD_END)
                    reload(false)
                    return
                }
            }
            loading.set(true)
            val priority = task.getPriority()
            val retryCount = task.getRetryCount()
            Logger.log(AdSourceName, logTag, SessionBuilder.decode(byteArrayOf(), 12) + priority + SessionBuilder.decode(byteArrayOf(), 193) + retryCount)
            val prefs = AppPrefs.getInstance()
            val positionName = loadUnit.slot
            val callback = LoadCallback(task)
            val strategyName = ADNative.getStrategyName(positionName)
            Log.i("ad-manager", " loadAD -- " + strategyName)
            val error: AdLoadError
            if (!TextUtils.isEmpty(strategyName)) {
                // The callback is stored under the strategy name, and the ordinal-4 branch later
                // sets that entry back to null.
                prefs.listeners.put(strategyName, callback)
                // The one-argument overload is used only when both values are non-positive; for
                // example, priority 0 with retry count 2 takes the three-argument overload.
                val loadAD = if ((priority <= 0) and (retryCount <= 0)) {
                    ADManager.getInstance().loadAD(positionName)
                } else {
                    ADManager.getInstance().loadAD(positionName, priority, retryCount)
                }
                Log.i("ad-manager", " loadAD --   sessionId = " + loadAD)
                // A non-negative result counts as a started session, so the method returns with
                // loading still true until the callback reports ordinal 4.
                if (loadAD >= 0) {
                    callback.markLoading()
                    return
                }
                // Codes -1 through -5 get fixed messages, and any other negative value keeps its
                // number with an empty message; for example, -7 becomes code "-7".
                error = when (loadAD) {
                    -1 -> AdLoadError("-1", "no this position", "", "")
                    -2 -> AdLoadError("-2", "ad is loading", "", "")
                    -3 -> AdLoadError("-3", "max limit", "", "")
                    -4 -> AdLoadError("-4", "can load sid is null", "", "")
                    -5 -> AdLoadError("-5", "load placement is error", "", "")
                    else -> AdLoadError(loadAD.toString(), "", "", "")
                }
                Log.i("ad-manager", " loadAD --   error \uff1a " + error.describe())
            } else {
                // An empty strategy name is handled like code -1, and ADManager is never called.
                error = AdLoadError("-1", "no this position", "", "")
            }
            // Loading was already set to true here, so it stays set unless the callback's own
            // status handling clears it.
            callback.logError(error)
            callback.load()
        }
    }

    /**
     * Only logs and re-enters doLoad, so the callbacks and cache hits drive the queue through this
     * method.
     */
    fun reload(force: Boolean) {
        Logger.log(AdSourceName, logTag, SessionBuilder.decode(byteArrayOf(), 14) + force + '[' + placementId + ']')
        doLoad(force)
    }

    /**
     * As an inner class it shares the outer loading flag and reload with the loader that created
     * it.
     */
    inner class LoadCallback(val adTask: AdTask) : TimeoutAdLoader(adTask.getUnit()) {
        override fun checkStatus(status: AdStatus, name: String) {
            super.checkStatus(status, name)
            adTask.notifyStatus(status, name)
            when (status.ordinal) {
                3 -> {
                    // Reloading here leaves loading set, so a queued task can only be served from
                    // the cache, requeued or failed until ordinal 4 clears the flag.
                    if (adTask is AdLoadTask) reload(false)
                }

                4 -> {
                    loading.set(false)
                    val prefs = AppPrefs.getInstance()
                    val positionName = adTask.getUnit().slot
                    val strategyName = ADNative.getStrategyName(positionName)
                    if (!TextUtils.isEmpty(strategyName)) {
                        prefs.listeners.put(strategyName, null)
                    }
                    // The next pass is forced only when requestedFlag is set and the finished task
                    // was parallel.
                    reload(requestedFlag.get() && adTask is ParallelAdTask)
                }

                else -> {}
            }
        }
    }
}
