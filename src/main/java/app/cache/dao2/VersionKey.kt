/*
 * Identifies an entry by timestamp and slot, the type ItemDao stores and returns; equality and
 * hashing use only these two values.
 */
package app.cache.dao2

import app.util.builder.BuilderHelper
import app.util.text.TextHelper as StringCodec

class VersionKey(
        val timestamp: Long,
        val slot: Int) {

    /**
     * Stays null until assigned and is ignored by equals and hashCode.
     */
    var cachedIndex: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VersionKey) return false

        if (timestamp != other.timestamp) return false
        if (slot != other.slot) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        // For timestamp 5 and slot 3, Long.hashCode gives 5, so the result is 5 * 31 + 3 = 158.
        result = 31 * result + slot
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringCodec.decode(byteArrayOf(), 120)).append(timestamp)
                .append(StringCodec.decode(byteArrayOf(), 208))
                .append(slot)
        return BuilderHelper.finish(byteArrayOf(-42), 255, builder)
    }
}
