package app.util.text

import kotlin.text.Charsets

/**
 * Stand-in for the obfuscator's string decoder, which the first commit calls under many names and
 * always with empty byte arrays. It applies no key: the given bytes come back as text.
 */
object TextHelper {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
