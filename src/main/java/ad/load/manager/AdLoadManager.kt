/*
 * Routes ad tasks to one loader per slot: enqueue marks a task started, adds it to a shared
 * pending queue and drains it. Draining fails any task that a configured filter matches and hands
 * every other task to its slot's loader, which is created on first use and cached.
 */
package ad.load.manager

import ad.loader.task.AdTask
import ad.splash.wrapper.RequestBuilder as AdFilterConfig
import kotlin.lazy as lazyValue
import app.logging.Logger
import app.logging.log as dInfo
import app.util.text.TextHelper as ConditionDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.util.text.TextHelper as StringDecryptor
import queue.QueueHolder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AdLoadManager private constructor() {
    companion object {
        val instance by lazyValue { AdLoadManager() }
    }

    /**
     * Keyed by slot, and entries are never removed, so each slot keeps one loader for the
     * manager's lifetime.
     */
    private val builders = ConcurrentHashMap<String, AdLoader>()
    val pendingQueue = QueueHolder<AdTask>()
    private var processing = AtomicBoolean(false)


    fun getOrCreateBuilder(task: AdTask): AdLoader? {
        val key = task.getUnit().slot
        // An empty slot yields null, and the drain loop then skips the task without sending any
        // further status.
        if (key.isEmpty()) return null
        // The lock makes the check and insert one step, so two callers for the same slot get the
        // same loader.
        synchronized(this) {
            var builder = builders[key]
            if (builder == null) {
                builder = AdLoader(key)
                builders[key] = builder
            }
            return builder
        }
    }

    /**
     * Marks the task as started and queues it for loading
     */
    fun enqueue(task: AdTask) {
        task.notifyStatus(AdStatus.LOAD_START)
        pendingQueue.queue.add(task)
        drainQueue()
    }

    /**
     * Returns true when no configured filter matches the task's unit
     */
    fun passesFilters(task: AdTask): Boolean {
        // firstOrNull stops at the first filter whose apply returns true, and an empty filter list
        // lets every task pass.
        val matchingFilter = AdFilterConfig.getInstance().filters.firstOrNull { f ->
            val matched = f.apply(task.getUnit())
            if (ConditionDecoder.evaluate(byteArrayOf(), 182, matched)) {
                Logger.TAG.dInfo(
                    StringDecryptor.decrypt(byteArrayOf(), 185),
                    StringDecryptor.decrypt(byteArrayOf(), 154) + task.getUnit()
                )
            }
            matched
        }
        return matchingFilter == null
    }

    @Synchronized
            /** 执行任务 */
    private fun drainQueue() {
        // The method lock is reentrant, so a nested call from doLoad on this thread returns here
        // and leaves its task for the running loop.
        if (processing.get()) return
        processing.set(true)
        // Execute task
        while (true) {
            val task = pendingQueue.queue.poll() ?: break
            // check filters
            if (passesFilters(task)) {
                val builder = getOrCreateBuilder(task) ?: continue
                builder.pending.queue.add(task)
                builder.doLoad(false)
            } else {
                task.notifyStatus(AdStatus.LOAD_FAILED)
            }
        }
        processing.set(false)
    }

}
