/*
 * Pairs two strings, with equality and hashing based only on those two strings.
 */
package app.scenes.model

import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper
import app.util.text.TextHelper as StringCipher

class Pair2(val first: @JvmSuppressWildcards String, val second: @JvmSuppressWildcards String) {

    companion object {

        /**
         * Marks an index that has not been set.
         */
        const val NO_DATA = -1
    }

    /**
     * Both indices start at NO_DATA and can be changed later. They are left out of equals and
     * hashCode.
     */
    var firstIndex: Int = NO_DATA

    var secondIndex: Int = NO_DATA

    override fun equals(other: Any?): Boolean =
        (this === other) || (
                other is Pair2 &&
                        first == other.first &&
                        second == other.second)

    /**
     * The hash is 31 times the first string's hash plus the second string's hash.
     */
    override fun hashCode(): Int =
            31 * first.hashCode() + second.hashCode()

    /**
     * Joins decode results with first and second, then finishes the text through
     * TextHelper.appendAndBuild with an empty byte array.
     */
    override fun toString(): String =
        TextHelper.appendAndBuild(
            byteArrayOf(),
            162,
            StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 246)).append(first)
                .append(StringDecoder.decode(byteArrayOf(), 147)).append(second)
        )
}
