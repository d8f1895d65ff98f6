package app.event

/** State of a loaded value: loaded (ValueEvent), loading (ProgressEvent) or failed with a message (NamedValueEvent). */
sealed class Event {
    abstract val data: Any?
    val isLoaded: Boolean get() = this is ValueEvent
    fun isSuccess(): Boolean = this is ValueEvent
    fun isLoading(): Boolean = this is ProgressEvent

    class ValueEvent(val value: Any?) : Event() {
        override val data: Any? get() = value
    }

    class ProgressEvent(override val data: Any? = null) : Event()

    class NamedValueEvent(val name: String, val value: Any?) : Event() {
        override val data: Any? get() = value
    }
}
