package app.scenes.task

import com.kit.base.callback.ValueConsumer

class BooleanConsumer<T>(private val fragment: TaskScenesFragment) : ValueConsumer<T> {
    override fun accept(t: T) {
        val appliedBoolean: Boolean = t as Boolean

        val pendingCallback = fragment.pendingCallback
        pendingCallback?.invoke(fragment, appliedBoolean)
        fragment.pendingCallback = null
    }
}
