/*
 * Object whose initializer decodes four byte arrays with TextHelper on first access and discards
 * every result.
 */
package app.config.online

import app.util.text.TextHelper as StringCodec
import app.util.text.TextHelper as StringDecoder

object LookupStrings {
    init {
        StringDecoder.decode(byteArrayOf(32), 65)
        StringCodec.decode(byteArrayOf(), 73)
        StringDecoder.decode(byteArrayOf(48), 83)
        StringCodec.decode(byteArrayOf(), 81)
    }
}
