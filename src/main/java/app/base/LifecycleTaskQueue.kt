/*
 * Queues Runnables and runs them only while the owner is at least RESUMED. enqueue adds a task
 * under a lock on pendingTasks and drains at once if the owner is resumed. Otherwise tasks wait
 * until the observer's onResume drains them. drainTasks uses isDispatching so that only one drain
 * runs at a time. A nested or concurrent call returns at once, and the active loop picks up the
 * new task.
 */
package app.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

class LifecycleTaskQueue(val lifecycleOwner: LifecycleOwner) {

    /**
     * Guarded by synchronizing on the list itself. Tasks run outside the lock, so a task may
     * enqueue more work without blocking on it.
     */
    val pendingTasks = LinkedList<Runnable>()

    val isDispatching = AtomicBoolean(false)


    val observer =  WeakLifecycleObserver()

    init {
        bindLifecycle(lifecycleOwner)
    }

    fun isResumed(): Boolean {
        return lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }
    fun bindLifecycle(owner: LifecycleOwner) {
        val lifecycle: Lifecycle = owner.lifecycle
        lifecycle.addObserver(observer)
        observer.lifecycleRef = WeakReference(lifecycle)
    }

    fun drainTasks() {
        if (isDispatching.compareAndSet(false, true)) {
            val isEmpty = synchronized(pendingTasks) { pendingTasks.isEmpty() }
            if (!isEmpty) {
                // Once started, the loop runs every task, including ones added meanwhile, without
                // rechecking isResumed. It stops at the first null poll.
                while (true) {
                    val run = try {
                        synchronized(pendingTasks) { pendingTasks.poll() }
                    } catch (e: Exception) {
                        null
                    }
                    run?.run() ?: break
                }
            }
            isDispatching.compareAndSet(true, false)
            // A task enqueued after the last poll but before the flag was cleared is drained here.
            if (synchronized(pendingTasks) { pendingTasks.isNotEmpty() } && isResumed()) {
                drainTasks()
            }
        }
    }

    fun enqueue(run: Runnable) {
        synchronized(pendingTasks) {
            pendingTasks.add(run)
        }
        if (isResumed()) {
            drainTasks()
        }
    }

    inner class WeakLifecycleObserver : DefaultLifecycleObserver {
        var lifecycleRef: WeakReference<Lifecycle>? = null

        override fun onCreate(owner: LifecycleOwner) {}

        override fun onStart(owner: LifecycleOwner) {}

        override fun onResume(owner: LifecycleOwner) {
            // 实际调度
            drainTasks()
        }

        override fun onPause(owner: LifecycleOwner) {}

        override fun onStop(owner: LifecycleOwner) {}

        override fun onDestroy(owner: LifecycleOwner) {}
    }
}
