package strings.codec

import app.util.text.TextHelper

/** A decoder name (app/cache/crypto): see [TextHelper]. */
object StringDecoder { @JvmStatic fun decode(bytes: ByteArray, key: Int): String = TextHelper.decode(bytes, key) }
