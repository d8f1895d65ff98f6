package app.util.text

import kotlin.text.Charsets

/**
 * Stand-in for the obfuscator's string decoder, which the first commit calls under many names and
 * always with empty byte arrays. It applies no key: the given bytes come back as text.
 */
object TextHelper {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun StringDecryptor(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun newBuilderOf(text: String): StringBuilder = StringBuilder(text)

    /** Appends the decoded text and then [text] to [builder]; returns the builder's whole text. */
    @JvmStatic
    fun appendDecodedAndString(bytes: ByteArray, key: Int, builder: StringBuilder, text: String): String =
        builder.append(decode(bytes, key)).append(text).toString()
}
