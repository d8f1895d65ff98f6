/*
 * Turns a JSON array kept in a session value into a lowercase allowed list, looking it up under a
 * key rebuilt from bytes, and renders every key as a name and status pair.
 */
package app.ads.config2

import app.config.online.SessionManager
import java.util.Locale
import support.json.parse.JsonUtils

class KeywordProvider : FilteredLookup() {

    init {
        fillResults()
    }

    override fun getAllowedList(): List<String> {
        // The session key is stored as a chained xor of its bytes
        val bytes = byteArrayOf()
        // Runs from the end so each byte is xored with its still-encoded predecessor: [a, b, c]
        // becomes [a, a xor b, b xor c].
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 142).toByte()
        val key = String(bytes, Charsets.UTF_8)
        val sessionValue = SessionManager.getSessionValue(key)
        return if (sessionValue.isNotEmpty()) {
            val types = JsonUtils.jsonToList(sessionValue, String::class.java)
            // A null parse result also yields an empty list.
            types?.map { it.lowercase(Locale.getDefault()) } ?: listOf(*arrayOf<String>())
        } else {
            listOf(*arrayOf<String>())
        }
    }

    override fun toString(): String {
        return keys.joinToString { key: String ->
            val displayName = pairMap[key] ?: key
            // The status label depends on whether lookup(key) equals a decoded reference string.
            val status = if (lookup(key) == app.util.StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2.decode(byteArrayOf(), 106)) {
                ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 89)
            } else {
                ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 138)
            }
            displayName + ':' + status
        }
    }
}
