package app.feed.link.base

/** One more name of the decoder stand-in. */
object ByteStrings {
    object StringDecoder { fun StringDecryptor(bytes: ByteArray, key: Int): String = app.util.text.TextHelper.decode(bytes, key) }
}
