package app.strings

import app.util.text.TextHelper

/** A decoder name of the first commit's Java code: see [TextHelper]. */
object StringDecoder { @JvmStatic fun decode(bytes: ByteArray, key: Int): String = TextHelper.decode(bytes, key) }
