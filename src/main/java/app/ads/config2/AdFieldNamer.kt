/*
 * Gives Gson the JSON name for a field from its CleanupPointBinding annotation. translateName
 * tries each annotation key against a fixed chain: the LookupStrings block, then
 * StringDecoder.decodeKey, then the ConfigStrings, StringTable and OnlineConfigHolder blocks. The
 * first non-null name wins. Each block matches the key by hash code and then by equality, and
 * rebuilds the name from a byte array. If nothing matches, the field's declared name is used.
 */
package app.ads.config2

import app.config.online.ConfigStrings
import app.config.online.LookupStrings
import app.config.online.OnlineConfigHolder
import app.ads.sdk.core.online.StringDecoder
import app.config.online.StringTable
import app.util.strings.codec.impl.StringDecoder2
import com.google.gson.FieldNamingStrategy
import guard.strings.StringDecryptor
import java.lang.reflect.Field
import support.collections.arrays.iteration.ArrayIterables

/**
 * Gson calls translateName for the fields it binds and uses the returned string as that field's
 * JSON key.
 */
class AdFieldNamer : FieldNamingStrategy {
    override fun translateName(f: Field): String {

        // Annotations are visited in declared order; return@forEach only skips to the next
        // annotation and does not leave translateName.
        ArrayIterables.of(f.declaredAnnotations).forEach { annotation ->
            if (annotation !is CleanupPointBinding) return@forEach

            // Each block below returns null for a key it does not recognise, which lets the elvis
            // chain fall through to the next block.
            val key = annotation.value
            // The key is looked up in each table in turn and the first match wins.
            // Table entries are stored XOR-chained and are unchained in place before use.
            val name = LookupStrings.run {
                // The hash code picks a candidate cheaply. The equality check after it is still
                // needed because different strings can share a hash, and a failed check yields
                // null rather than trying the other cases.
                when (key.hashCode()) {
                    97 -> if (key == StringDecoder2.decode(byteArrayOf(), 5)) {
                        val bs = byteArrayOf()
                        // Un-chaining must run from the highest index down, so each byte is XORed
                        // with its neighbour's still-chained value. For example, chained bytes [5,
                        // 6, 3] become 3^6=5 at index 2 and 6^5=3 at index 1. With a constant of
                        // 1, index 0 becomes 5^1=4, giving [4, 3, 5].
                        for (j in 12 downTo 1) bs[j] = (bs[j].toInt() xor bs[j - 1].toInt()).toByte()
                        bs[0] = (bs[0].toInt() xor 12).toByte()
                        String(bs, Charsets.UTF_8)
                    } else null
                    98 -> if (key == StringDecryptor.decrypt(byteArrayOf(78), 44)) {
                        val bs = byteArrayOf()
                        for (j in 10 downTo 1) bs[j] = (bs[j].toInt() xor bs[j - 1].toInt()).toByte()
                        bs[0] = (bs[0].toInt() xor 90).toByte()
                        String(bs, Charsets.UTF_8)
                    } else null
                    99 -> if (key == StringDecryptor.decrypt(byteArrayOf(126), 29)) {
                        val bs = byteArrayOf()
                        for (j in 9 downTo 1) bs[j] = (bs[j].toInt() xor bs[j - 1].toInt()).toByte()
                        bs[0] = (bs[0].toInt() xor 215).toByte()
                        String(bs, Charsets.UTF_8)
                    } else null
                    100 -> if (key == StringDecoder2.decode(byteArrayOf(), 211)) {
                        val bs = byteArrayOf()
                        for (j in 10 downTo 1) bs[j] = (bs[j].toInt() xor bs[j - 1].toInt()).toByte()
                        bs[0] = (bs[0].toInt() xor 57).toByte()
                        String(bs, Charsets.UTF_8)
                    } else null
                    else -> null
                }
            }
                ?: StringDecoder.decodeKey(key)
                ?: ConfigStrings.run {
                    // Reached only when both the LookupStrings block and StringDecoder.decodeKey
                    // return null; it uses the same hash-then-equality match.
                    when (key.hashCode()) {
                        3459 -> if (key == StringDecoder2.decode(byteArrayOf(), 208)) {
                            val bs = byteArrayOf()
                            for (j in 8 downTo 1) bs[j] = (bs[j].toInt() xor bs[j - 1].toInt()).toByte()
                            bs[0] = (bs[0].toInt() xor 142).toByte()
                            String(bs, Charsets.UTF_8)
                        } else null
                        3490 -> if (key == StringDecoder2.decode(byteArrayOf(), 198)) {
                            val bs = byteArrayOf()
                            for (j in 13 downTo 1) bs[j] = (bs[j].toInt() xor bs[j - 1].toInt()).toByte()
                            bs[0] = (bs[0].toInt() xor 99).toByte()
                            String(bs, Charsets.UTF_8)
                        } else null
                        3521 -> if (key == StringDecoder2.decode(byteArrayOf(), 220)) {
                            val bs = byteArrayOf()
                            for (j in 8 downTo 1) bs[j] = (bs[j].toInt() xor bs[j - 1].toInt()).toByte()
                            bs[0] = (bs[0].toInt() xor 9).toByte()
                            String(bs, Charsets.UTF_8)
                        } else null
                        else -> null
                    }
                }
                ?: StringTable.run {
                    // Next fallback after ConfigStrings, using the same matching scheme.
                    when (key.hashCode()) {
                        3552 -> if (key == StringDecoder2.decode(byteArrayOf(), 84)) {
                            val bs = byteArrayOf()
                            for (j in 10 downTo 1) bs[j] = (bs[j].toInt() xor bs[j - 1].toInt()).toByte()
                            bs[0] = (bs[0].toInt() xor 138).toByte()
                            String(bs, Charsets.UTF_8)
                        } else null
                        3583 -> if (key == StringDecryptor.decrypt(byteArrayOf(-120, -71), 250)) {
                            val bs = byteArrayOf()
                            for (j in 6 downTo 1) bs[j] = (bs[j].toInt() xor bs[j - 1].toInt()).toByte()
                            bs[0] = (bs[0].toInt() xor 155).toByte()
                            String(bs, Charsets.UTF_8)
                        } else null
                        else -> null
                    }
                }
                ?: OnlineConfigHolder.run {
                    // Last table tried; if it also returns null, name stays null for this
                    // annotation.
                    when (key.hashCode()) {
                        3614 -> if (key == StringDecryptor.decrypt(byteArrayOf(-107, -92), 230)) {
                            val bs = byteArrayOf()
                            for (j in 7 downTo 1) bs[j] = (bs[j].toInt() xor bs[j - 1].toInt()).toByte()
                            bs[0] = (bs[0].toInt() xor 84).toByte()
                            String(bs, Charsets.UTF_8)
                        } else null
                        3645 -> if (key == StringDecryptor.decrypt(byteArrayOf(), 65)) {
                            val bs = byteArrayOf()
                            for (j in 8 downTo 1) bs[j] = (bs[j].toInt() xor bs[j - 1].toInt()).toByte()
                            bs[0] = (bs[0].toInt() xor 108).toByte()
                            String(bs, Charsets.UTF_8)
                        } else null
                        else -> null
                    }
                }

            // The first key that resolves ends translateName with that name; an unresolved key
            // lets the loop move on to the field's next annotation.
            if (name != null) {
                return name
            }
        }

        // Reached when the field has no CleanupPointBinding or none of its keys resolved, so Gson
        // keeps the field's declared name.
        return f.name
    }
}
