package app.base.event

/** A state a web page posts (WebViewModel): a value, a progress step, or a value under a name. */
sealed class Event<T>(val value: T?) {
    class ValueEvent<T>(value: T) : Event<T>(value)
    class ProgressEvent<T>(value: T) : Event<T>(value)
    class NamedValueEvent<T>(val name: String, value: T?) : Event<T>(value)

    /** Whether this is the final value (a page loaded: progress 100); a step or a named value is not. */
    fun hasBeenHandled(): Boolean = this is ValueEvent

    /** Whether this is a progress step. */
    fun isLoading(): Boolean = this is ProgressEvent
}
