/*
 * Describes a range by start and length plus an optional list of PageConfig and an enabled flag,
 * with every argument defaulted. Equality and hashing use all four fields.
 */
package app.model

import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper
import app.util.text.TextHelper as StringDecoder

class Segment(start: Long = 0L, length: Long = 0L, list: List<PageConfig>? = null, enabled: Boolean = false) {
    var enabled: Boolean
    /**
     * toMutableList copies the given list, so later changes to the caller's list do not reach
     * items. A null list leaves items null, which hashes as 0.
     */
    var items: MutableList<PageConfig>? = list?.toMutableList()
    var length: Long
    var start: Long

    init {
        this.start = start
        this.length = length
        this.enabled = enabled
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Segment) return false
        return start == o.start && length == o.length && items == o.items && enabled == o.enabled
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the high and low 32 bits, so start 5 gives 5, and length 3 then
        // gives 5 * 31 + 3 = 158.
        var result = start.hashCode()
        result = result * 31 + length.hashCode()
        result = result * 31 + (items?.hashCode() ?: 0)
        result = result * 31 + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(), 223)).append(start)
            .append(StringDecoder.StringDecryptor(byteArrayOf(), 83)).append(length)
            .append(StringDecoder.StringDecryptor(byteArrayOf(), 51)).append(items)
            .append(StringDecoder.StringDecryptor(byteArrayOf(), 58)).append(enabled)
        return TextHelper.appendDecodedAndReturn(byteArrayOf(25), 48, builder)
    }
}
