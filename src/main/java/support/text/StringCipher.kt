package support.text

import app.util.text.TextHelper

/** A decoder name of the first commit's Java code: see [TextHelper]. */
object StringCipher { @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = TextHelper.decode(bytes, key) }
