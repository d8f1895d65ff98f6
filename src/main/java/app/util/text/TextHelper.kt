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

    @JvmStatic
    fun transform(bytes: ByteArray, key: Int): String = decode(bytes, key)

    /** Appends the decoded text and then [value] to [builder]; returns the whole text. */
    @JvmStatic
    fun appendDecodedWithObject(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    /** Appends [text] and then [char] to [builder]; returns the whole text. */
    @JvmStatic
    fun appendStringChar(builder: StringBuilder, text: String, char: Char): String =
        builder.append(text).append(char).toString()

    /** Event attributes holding [value] under the decoded key. */
    @JvmStatic
    fun createProviderFromKey(bytes: ByteArray, key: Int, value: String): HashMap<String, String> =
        hashMapOf(decode(bytes, key) to value)

    /** Sends [params] as the event with the decoded name. */
    @JvmStatic
    fun putAndClearEntry(bytes: ByteArray, key: Int, dispatcher: app.net.util.EventDispatcher, params: Map<String, String>) =
        dispatcher.broadcast(decode(bytes, key), params)
}
