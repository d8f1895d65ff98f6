package app.base.event

/** A state a web page posts (WebViewModel): a value, a progress step, or a value under a name. */
sealed class Event<T>(val value: T?) {
    class ValueEvent<T>(value: T) : Event<T>(value)
    class ProgressEvent<T>(value: T) : Event<T>(value)
    class NamedValueEvent<T>(val name: String, value: T?) : Event<T>(value)
}
