/*
 * Turns each incoming ad entry into a log line, then into an optional broadcast event picked by
 * the entry's status ordinal, and finally into a status update for the wrapped consumer. Event
 * parameters come from the owning ConsentManager, so its config must already be set before any
 * entry arrives.
 */
package app.ad.loader

import app.net.util.EventDispatcher as EventBroadcaster
import app.ad.core.feature.config.AdConfigHolder
import app.base.common.text.codec.ByteCodec
import app.ad.ui.model.AdEntry
import app.feed.core.link.EventConsumer
import app.util.text.TextHelper as StringDecoder2
import app.strings.StringDecoder as MaskedStringDecoder

class ConsentEventLogger<T>(
    private val owner: ConsentManager,
    private val label: String,
    private val callback: EventConsumer
) : EventConsumer {

    override fun accept(value: Any?) {
        // A value that is not an AdEntry throws ClassCastException here, so nothing is logged,
        // broadcast or forwarded.
        val entry = value as AdEntry<*>
        AdConfigHolder.logger().log(
            "${ConsentManager.TAG} ${String(byteArrayOf().also { ByteCodec.unmask(it, 31) }, Charsets.UTF_8)}$label${StringDecoder2.decode(byteArrayOf(), 172)}$entry"
        )
        // Ordinals 3, 4 and 6 send the shared config map, and 7 sends that map plus the entry's
        // trackingId. Any other ordinal sends nothing.
        when (entry.status.ordinal) {
            3 -> EventBroadcaster.broadcast(byteArrayOf().let { MaskedStringDecoder.decode(it, 14, it, Charsets.UTF_8) }, owner.getParams())
            4 -> EventBroadcaster.broadcast(byteArrayOf().let { MaskedStringDecoder.decode(it, 134, it, Charsets.UTF_8) }, owner.getParams())
            6 -> EventBroadcaster.broadcast(byteArrayOf().let { MaskedStringDecoder.decode(it, 181, it, Charsets.UTF_8) }, owner.getParams())
            7 -> EventBroadcaster.broadcast(byteArrayOf().let { MaskedStringDecoder.decode(it, 109, it, Charsets.UTF_8) }, owner.buildParams(entry.trackingId))
            else -> {}
        }
        // This runs whether or not a broadcast happened.
        callback.accept(entry.status)
    }
}
