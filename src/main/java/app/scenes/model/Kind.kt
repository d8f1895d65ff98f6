/*
 * Wraps a changeable kind string and bases equality, hashing and type on it.
 */
package app.scenes.model

import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper
import app.util.text.TextHelper as StringCipher

class Kind(var kind: String) {

    companion object {

        /**
         * Calls decode five times when the companion is initialized and discards each result.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 26)
            StringCipher.decode(byteArrayOf(), 200)
            StringCipher.decode(byteArrayOf(), 180)
            StringCipher.decode(byteArrayOf(), 87)
            StringDecoder.decode(byteArrayOf(), 114)
        }
    }

    /**
     * Reads the current kind on every access, so it follows later changes to kind.
     */
    val type: String get() = kind

    override fun equals(other: Any?): Boolean =
            (this === other) || (
                    other is Kind && kind == other.kind)

    /**
     * Because kind can change, changing it while the object is in a hashed collection changes its
     * hash.
     */
    override fun hashCode(): Int =
            kind.hashCode()

    override fun toString(): String =
        TextHelper.appendDecoded(
            byteArrayOf(-80),
            153,
            StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 15)).append(kind)
        )
}
