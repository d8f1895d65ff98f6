/*
 * Holds an optional count, level, label and description, each defaulting to a non-null value. All
 * four are compared, hashed and printed.
 */
package app.feed.stats

import app.util.text.TextHelper as DecodingBuilder

class StatsRecord(
    val count: Long? = 0L,
    val level: Int? = 0,
    val label: String? = "",
    val description: String? = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatsRecord) return false
        return count == other.count &&
                level == other.level &&
                label == other.label &&
                description == other.description
    }

    override fun hashCode(): Int {
        // Example: count 1, level 2, and null label and description give 1, then 31 * 1 + 2 = 33,
        // then 31 * 33 = 1023, then 31 * 1023 = 31713.
        var result = count.hashCode()
        result = 31 * result + level.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(app.util.text.TextHelper.decode(byteArrayOf(), 226)).append(count)
            .append(app.util.text.TextHelper.decode(byteArrayOf(), 252)).append(level)
            .append(app.util.text.TextHelper.decode(byteArrayOf(), 251)).append(label)
            .append(app.util.text.TextHelper.decode(byteArrayOf(), 190)).append(description)
        // Unlike the other records, this step uses buildWithDecodedSuffix with an empty byte array
        // rather than buildWithSuffix.
        return DecodingBuilder.buildWithDecodedSuffix(byteArrayOf(), 101, builder)
    }
}
