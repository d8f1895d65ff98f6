package app.manager

/** Holds one replaceable implementation that a facade forwards to; null until one is set. */
open class ValueHolder<T> {
    @Volatile
    var value: T? = null
}
