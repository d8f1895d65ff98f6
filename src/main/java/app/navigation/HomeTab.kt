package app.navigation

import app.logging.Logger
import app.util.decoder.ByteDecoder

object HomeTab : Logger() {
    var title: String = ByteDecoder.decode(ByteArray(0), 66)

    override fun getTag(): String = title
}
