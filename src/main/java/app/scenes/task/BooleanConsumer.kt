/*
 * Passes a loaded boolean to the task fragment's pending callback, then clears the callback so it
 * runs at most once.
 */
package app.scenes.task

import app.feed.link.Callback2 as ValueConsumer

class BooleanConsumer<T>(private val fragment: TaskScenesFragment) : ValueConsumer<T> {
    override fun accept(value: T) {
        val appliedBoolean: Boolean = value as Boolean

        val pendingCallback = fragment.pendingCallback
        pendingCallback?.invoke(fragment, appliedBoolean)
        fragment.pendingCallback = null
    }
}
