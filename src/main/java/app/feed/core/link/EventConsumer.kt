package app.feed.core.link

/** Receives one value (ConsentEventLogger takes an ad entry and passes its status on). */
fun interface EventConsumer {
    fun accept(value: Any?)
}
