/*
 * Shares routing state through one lazily created instance: config and two listeners, which
 * callers must assign before reading, and a preset path root.
 */
package app.router.core.impl

import messaging.core.listener.StateListener
import messaging.core.listener.StatusListener

class RouteCache {

    companion object {
        internal val instance: RouteCache by lazy {
            RouteCache()
        }

        init {
            // Decoded value is not used here.
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 115)
        }
    }

    /**
     * Like both listeners, reading this before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: ConfigHolder

    lateinit var stateListener: StateListener

    lateinit var task: StatusListener

    var pathRoot: String = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 252)

}
