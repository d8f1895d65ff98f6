package com.base.core.common.arch.livedata

/** A value posted through an [EventLiveData]. */
sealed class Event {

    /** An event carrying [value] (read as `value` or `content`). */
    open class ValueEvent<T>(val value: T) : Event() {
        val content: T get() = value
    }

    /** The first value a page puts in its live data, before any result comes. */
    class StickyEvent<T>(value: T) : ValueEvent<T>(value)

    /** Work under way (the write-settings observer only logs it). */
    class ProgressEvent : Event()

    /** An event under a name (the write-settings observer passes it by). */
    class NamedValueEvent : Event()
}
