/*
 * Decodes three inline byte arrays when the object is first accessed, and discards each result.
 */
package app.config.online

import app.util.text.TextHelper as StringDecoder2

object ConfigStrings {
    init {
        StringDecoder2.decode(byteArrayOf(), 18)
        StringDecoder2.decode(byteArrayOf(), 32)
        StringDecoder2.decode(byteArrayOf(), 112)
    }
}
