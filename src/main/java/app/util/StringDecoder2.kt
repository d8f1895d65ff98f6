package app.util

/** One more name of the decoder stand-in, under the member name SigningCertCheck calls. */
object StringDecoder2 { fun byteArr(bytes: ByteArray, key: Int): String = app.util.text.TextHelper.decode(bytes, key) }
