/*
 * Lazily creates one private SessionGuard holding an unset AtomicBoolean, and the companion runs
 * one decode call when loaded.
 */
package app.lifecycle.callbacks

import app.util.text.TextHelper as StringCodec
import java.util.concurrent.atomic.AtomicBoolean

class SessionGuard private constructor() {
    private val started = AtomicBoolean(false)

    companion object {
        private val instance by lazy { SessionGuard() }

        init {
            StringCodec.decode(byteArrayOf(), 155)
        }
    }
}
