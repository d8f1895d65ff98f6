package app.data.store.strings.codec

import app.util.text.TextHelper

/** One more name of the hidden-string decoder stand-in [TextHelper]: the in-place form leaves the bytes as they are. */
object StringDecoder {
    fun decodeInPlace(bytes: ByteArray, key: Int) {}

    fun decodeString51(): String = TextHelper.decode(byteArrayOf(), 51)
}
