package app.util.bytes.codec.impl

import app.util.text.TextHelper

/** One more name of the hidden-string decoder stand-in [TextHelper]. */
object ByteDecoder {
    fun decodeWithKey(bytes: ByteArray, key: Int): String = TextHelper.decode(bytes, key)
}
