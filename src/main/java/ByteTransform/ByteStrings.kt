package ByteTransform

import app.util.text.TextHelper

/** A decoder name of the first commit's Java code (ByteStrings.StringDecoder.StringDecryptor): see [TextHelper]. */
class ByteStrings { object StringDecoder { @JvmStatic fun StringDecryptor(bytes: ByteArray, key: Int): String = TextHelper.decode(bytes, key) } }
