/*
 * Reports the outcome of an online config load by waiting for pending work, logging the stored
 * response status, then broadcasting one of two events. When the status matches the expected
 * value, the session is cleared on the main thread before the broadcast; otherwise the other event
 * goes out at once.
 */
package app.config.online

import app.net.util.EventDispatcher
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object OnlineConfigLoader {

    suspend fun load(consumer: ConfigResultHandler) {
        // Suspends until the referenced element finishes; a null element skips the wait.
        consumer.ref.element?.join()
        val status = RespStatusStore.getRespStatus()
        SessionManager.getPreferences().log(StringDecoder.decode(byteArrayOf(), 156) + status + ")")
        if (status != StringDecoder.decode(byteArrayOf(), 235)) {
            EventDispatcher.broadcast(
                StringDecoder.decode(byteArrayOf(), 132),
                ConfigMaps.buildParams(ByteStringDecoder.decode(byteArrayOf(), 83))
            )
            // Returning here leaves the session untouched on any mismatched status.
            return
        }
        // The session is updated on the main thread before the result is broadcast.
        withContext(Dispatchers.Main) {
            SessionManager.clearSession(SessionManager.sessionState)
        }
        EventDispatcher.broadcast(
            ByteStringDecoder.decode(byteArrayOf(), 8),
            ConfigMaps.buildParams(ByteStringDecoder.decode(byteArrayOf(), 57))
        )
    }
}
