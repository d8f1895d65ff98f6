package com.base.core.common.arch.livedata

/** A value posted through an [EventLiveData]. */
sealed class Event {

    /** An event carrying [value] (read as `value` or `content`). */
    class ValueEvent<T>(val value: T) : Event() {
        val content: T get() = value
    }
}
