/*
 * Callback for a ZenretraEntity that ignores the entity and writes one decoded string to the
 * SessionManager preferences log.
 */
package app.config.online

import app.zenretra.room.ZenretraEntity
import app.util.text.TextHelper as StringCodec

object TrackingHandler : (ZenretraEntity) -> Unit {
    override fun invoke(entity: ZenretraEntity) {
        SessionManager.preferences.log(StringCodec.decode(byteArrayOf(), 87))
    }
}
