package app.cache.crypto

import app.util.text.TextHelper

// The two builder forms of the decoder stand-in that ResourceDownloader calls: see [TextHelper].
fun TextHelper.appendDecodedInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): String = appendDecoded(bytes, key, builder, value)

fun TextHelper.appendDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): String = appendDecodedObject(bytes, key, builder, value)
