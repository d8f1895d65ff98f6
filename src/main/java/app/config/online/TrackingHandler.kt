package app.config.online

import app.zenretra.room.ZenretraEntity
import app.text.codec.runtime.core.StringCodec

object TrackingHandler : (ZenretraEntity) -> Unit {
    override fun invoke(entity: ZenretraEntity) {
        SessionManager.preferences.getSessionValue(StringCodec.decode(byteArrayOf(), 87))
    }
}
