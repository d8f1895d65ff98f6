package app.feed.link

/** Receives one value. */
fun interface Callback2<T> {
    fun accept(value: T)
}
