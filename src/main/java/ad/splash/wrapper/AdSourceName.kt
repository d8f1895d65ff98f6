/*
 * Logger whose tag is read from a mutable name at each access.
 */
package ad.splash.wrapper

import app.logging.Logger
import app.util.text.TextHelper as StringDecoder

object AdSourceName : Logger() {
    /**
     * A var, so reassigning it changes the tag of later logs.
     */
    var name = StringDecoder.decode(byteArrayOf(), 174)
    override val tag: String
        get() = name
}
