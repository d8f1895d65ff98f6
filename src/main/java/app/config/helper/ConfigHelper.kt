/*
 * Reads a stored ad id, loads ad position specs from SDK config, and schedules cached preload
 * tasks to be loaded again. refresh is the entry point for the last part. It checks the shared
 * refreshing flag, the latest pending request result and whether the app session has started. It
 * then launches a main-thread coroutine that waits, rebuilds tasks through restorePreloadTasks and
 * passes each one to AdLoadManager.
 */
package app.config.helper

import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.sdk.core.config.ConfigPrefs
import app.ad.preload.AdPreloadCache
import app.ad.preload.AdLoadTask
import ad.loader.task.AdTask as PreloadTask
import ad.load.manager.AdLoadManager
import ad.session.AppLifecycleTracker
import ad.splash.wrapper.RequestBuilder
import app.ads.LogTag
import app.ads.config.AdSpec
import app.ads.config.AdSpecList
import app.ads.config.AdSession2
import app.ad.ui.model.AdId
import app.feed.link.Result2
import app.logging.Logger
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as TextDecoder
import app.util.text.TextHelper as StringCipher

// 广告配置辅助类
object ConfigHelper {
    /**
     * Set to true just before the refresh coroutine starts and back to false after its tasks are
     * enqueued; while it is true, refresh returns null.
     */
    @JvmField
    var refreshing = AtomicBoolean(false)

    init {
        StringDecoder.decode(byteArrayOf(), 39)
    }

    /**
     * If the preference key is absent, the stored default is used, so an AdId is always returned.
     */
    suspend fun loadValue(prefs: ConfigPrefs): AdId {
        val stringResult: String = prefs.getString(StringDecoder.decode(byteArrayOf(), 85), "")
        Logger.info(LogTag.AD, StringCipher.decrypt(byteArrayOf(), 43), StringDecoder.decode(byteArrayOf(), 193) + stringResult)
        return AdId(stringResult)
    }

    /**
     * A null or empty position list fails fast with NullPointerException; otherwise the loader
     * runs on the IO dispatcher and its result is returned.
     */
    suspend fun requestPositions(config: ADConfig): AdSpecList {
        val positions = config.o00ooO0O
        if (positions == null || positions.isEmpty()) {
            throw NullPointerException(StringCipher.decrypt(byteArrayOf(), 164))
        }
        return withContext(Dispatchers.IO) { ConfigPositionLoader(positions).load() }
    }

    /**
     * Returns null and launches nothing when a refresh is running, the latest pending result is
     * missing or failed, or the session has not started; otherwise returns the launched Job.
     */
    fun refresh(): Job? {
        if (refreshing.get()) return null
        val result: Result2<AdSpecList>? = RequestBuilder.getInstance().pendingQueue.latest()
        if (result == null || !result.isSuccess) {
            Logger.warn(LogTag.AD, StringCipher.decrypt(byteArrayOf(), 202),
                TextDecoder.appendDecoded(byteArrayOf(), 14,
                    StringBuilder().append(StringCipher.decrypt(byteArrayOf(), 196)).append(result?.isSuccess)))
            return null
        }
        val appActive: Boolean = AppLifecycleTracker.instanceLazy.value.sessionStarted.get()
        if (!appActive) {
            Logger.warn(LogTag.AD, StringDecoder.decode(byteArrayOf(), 157),
                TextDecoder.appendDecoded(byteArrayOf(), 103,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 186)).append(appActive)))
            return null
        }
        refreshing.set(true)
        return GlobalScope.launch(Dispatchers.Main) {
            // Waits 5000 ms on the main dispatcher before reading the cache.
            delay(5000)
            val cache: AdPreloadCache = AdPreloadCache.getInstance()

            val tasks: List<PreloadTask>? = restorePreloadTasks(cache)
            Logger.info(LogTag.AD, StringCipher.decrypt(byteArrayOf(), 6),
                StringCipher.decrypt(byteArrayOf(), 18) + tasks?.size + "]")
            // A null task list enqueues nothing, but the flag is still cleared.
            tasks?.forEach { task -> AdLoadManager.instance.enqueue(task) }
            refreshing.set(false)
        }
    }

    /** Runs a config fetch step once the SDK has reported its config. */
    suspend fun emit(fetch: suspend () -> Any?) {
        // The fetch result is discarded; only its side effects matter.
        fetch()
    }

    /**
     * Returns null when skipMemory is off, no pending spec list exists, or the cache yields no
     * entries.
     */
    private fun restorePreloadTasks(cache: AdPreloadCache): List<PreloadTask>? {
        if (!RequestBuilder.getInstance().skipMemory) {
            Logger.info(LogTag.AD, StringDecoder.decode(byteArrayOf(), 110), StringDecoder.decode(byteArrayOf(), 127))
            return null
        }
        val specList: AdSpecList? = RequestBuilder.getInstance().firstPending()
        if (specList == null) {
            Logger.info(LogTag.AD, StringDecoder.decode(byteArrayOf(), 182), StringCipher.decrypt(byteArrayOf(), 176))
            return null
        }

        // 收集类型 0、1、2 的预加载条目
        val entries: MutableSet<AdSpec> = LinkedHashSet() // 保持顺序且自动去重
        // A null result for a type adds nothing.
        cache.loadEntries(specList, 0)?.let { entries.addAll(it) }
        cache.loadEntries(specList, 1)?.let { entries.addAll(it) }
        cache.loadEntries(specList, 2)?.let { entries.addAll(it) }

        if (entries.isEmpty()) return null

        val tasks: MutableList<PreloadTask> = ArrayList()
        for (entry in entries) {
            // Entries for which checkAndClean returns true are dropped. Each remaining entry
            // becomes a task with a new session for its slot, so the returned list can be empty.
            if (!cache.checkAndClean(entry)) {
                tasks.add(AdLoadTask(AdSession2(entry.slot), entry, null))
            }
        }

        return tasks
    }
}
