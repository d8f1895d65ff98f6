/*
 * Pairs a mutable key with a fixed value and compares, hashes and prints both.
 */
package app.feed.link

import app.util.text.TextHelper as DecodingBuilder

class KeyValuePair(var key: String = "", val value: String = "") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyValuePair) return false
        return key == other.key && value == other.value
    }

    /**
     * Example: key "a" and value "b" give 97 * 31 + 98 = 3105, while the swapped pair gives 3135,
     * so order matters.
     */
    override fun hashCode(): Int = key.hashCode() * 31 + value.hashCode()

    override fun toString(): String =
        DecodingBuilder.buildWithSuffix(
            byteArrayOf(70), 111,
            StringBuilder()
                .append(app.util.text.TextHelper.decode(byteArrayOf(), 75)).append(key)
                .append(app.util.text.TextHelper.decode(byteArrayOf(), 212)).append(value)
        )
}
