package app.util.strings

import app.util.text.TextHelper

/** A decoder name (app/cache/crypto/ResourceDownloader): see [TextHelper]. */
object StringDecoder2 { @JvmStatic fun decode(bytes: ByteArray, key: Int): String = TextHelper.decode(bytes, key) }
