/*
 * Registering a key that is already present replaces its earlier handler, because a HashMap keeps
 * one value per key.
 */
package app.console.fragment.proxy.handler

/** Handlers registered by key. */
object HandlerRegistry {
    interface Handler {
        fun handle()
    }

    @JvmField
    val handlers = HashMap<String, Handler>()

    @JvmStatic
    fun register(key: String, handler: Handler) {
        handlers[key] = handler
    }
}
