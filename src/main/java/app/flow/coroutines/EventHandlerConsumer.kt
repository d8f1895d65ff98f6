/*
 * Reacts to each AdEntry update for one RLOU session. Every update is logged first, then its
 * status ordinal picks the action: broadcast an event and drop the load job, broadcast and disable
 * the session, finish silently, or broadcast and finish. Broadcasts always carry the session's
 * formatting of the request params given at construction. Ordinals without a branch are only
 * logged.
 */
package app.flow.coroutines

import app.ad.model.AdRequestParams
import app.ad.ui.model.AdEntry
import app.crash.DebugLog
import app.feed.link.Callback2
import app.net.util.EventDispatcher
import app.util.text.crypto.strings.StringDecoder
import fr.ekt.p.RLOU

class EventHandlerConsumer<T>(
    val session: RLOU,
    val event: AdRequestParams
) : Callback2 {
    override fun accept(v: Any) {
        // Any value that is not an AdEntry throws ClassCastException here.
        val status = v as AdEntry
        DebugLog.DEFAULT.logInfo(
            StringDecoder.decode(byteArrayOf(), 30),
            StringDecoder.decode(byteArrayOf(), 134) + status
        )
        // The branch is chosen by ordinal, so reordering the status enum changes which action
        // runs.
        when (status.status.ordinal) {
            3 -> {
                sendEvent(decodeChained(byteArrayOf(), 36, 14))
                // Clearing loadJob after cancelling leaves no reference to the cancelled job.
                session.loadJob?.cancel()
                session.loadJob = null
            }
            4 -> {
                sendEvent(decodeChained(byteArrayOf(), 37, 134))
                session.enabled.set(false)
            }
            // Unlike ordinal 7, this finishes the session without broadcasting.
            6 -> {
                session.finish()
            }
            7 -> {
                sendEvent(decodeChained(byteArrayOf(), 36, 109))
                session.finish()
            }
        }
    }

    // Undoes a chained XOR from the last index down, then applies the seed to the first byte.
    private fun decodeChained(bytes: ByteArray, lastIndex: Int, seed: Int): String {
        // Walking downward means each byte is XORed with its neighbour before that neighbour is
        // itself changed; the array is modified in place.
        var i = lastIndex
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (bytes[0].toInt() xor seed).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    private fun sendEvent(event: String) {
        // The qualified this selects the constructor's event property, not the parameter of the
        // same name.
        EventDispatcher.broadcast(
            event,
            session.formatRequest(this@EventHandlerConsumer.event)
        )
    }
}
