/*
 * Singleton logger whose tag follows title, so changing title retags later logs.
 */
package app.navigation

import app.logging.Logger
import app.util.text.TextHelper as ByteDecoder

object HomeTab : Logger() {
    var title: String = ByteDecoder.decode(ByteArray(0), 66)

    override val tag: String get() = title
}
