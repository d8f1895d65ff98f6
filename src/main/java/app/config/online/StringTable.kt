/*
 * Object whose initializer decodes two byte arrays on first access and keeps neither result.
 */
package app.config.online

import app.util.text.TextHelper as StringDecoder

object StringTable {
    init {
        StringDecoder.decode(byteArrayOf(), 24)
        StringDecoder.decode(byteArrayOf(-37, -22), 169)
    }
}
