package app.util.text.codec.strings

import app.util.text.TextHelper

/** A decoder name of the first commit's Java code: see [TextHelper]. */
object ByteDecoder { @JvmStatic fun StringDecoder2(bytes: ByteArray, key: Int): String = TextHelper.decode(bytes, key) }
