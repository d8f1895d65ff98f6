/*
 * Wraps one Boolean as a value object. Equality and hash depend only on the flag, so equal holders
 * always hash alike.
 */
package app.util.wrap

import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as StringBuilderDecoder

class BooleanHolder(@JvmField val value: Boolean) {
    override fun equals(other: Any?): Boolean {
        return this === other || other is BooleanHolder && value == other.value
    }

    /**
     * true hashes to 1 and false to 0, which matches equals.
     */
    override fun hashCode(): Int = if (value) 1 else 0
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.StringDecryptor(byteArrayOf(), 62)).append(value)
        return StringBuilderDecoder.appendDecoded(byteArrayOf(), 130, builder)
    }
}
