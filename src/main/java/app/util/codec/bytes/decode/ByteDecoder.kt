package app.util.codec.bytes.decode

import app.util.text.TextHelper

/** One more name of the hidden-string decoder stand-in [TextHelper] (the scratch module's binding mapper calls it). */
object ByteDecoder { @JvmStatic fun decode(bytes: ByteArray, key: Int): String = TextHelper.decode(bytes, key) }
