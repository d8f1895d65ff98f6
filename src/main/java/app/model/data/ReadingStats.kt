/*
 * Holds one set of reading counters with a creation timestamp and a page limit, and gives it
 * value-based equality, hashing and a text form that all cover the same five properties.
 */
package app.model.data

import app.util.text.TextHelper as ByteStrings
import app.util.text.TextHelper as BuilderDecoder
import app.util.text.TextHelper as StringDecoder
import java.util.Date

class ReadingStats(
    val timestampMillis: Long = Date().time,
    val pageLimit: Int = 50,
    var wordCount: Int = 0,
    var errorCount: Int = 0,
    var skipCount: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadingStats) return false
        if (timestampMillis != other.timestampMillis) return false
        if (pageLimit != other.pageLimit) return false
        if (wordCount != other.wordCount) return false
        if (errorCount != other.errorCount) return false
        if (skipCount != other.skipCount) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from the Long hash of the timestamp and folds in each Int with the multiplier 31,
        // covering the same fields equals compares.
        var result = timestampMillis.hashCode()
        result = 31 * result + pageLimit
        result = 31 * result + wordCount
        result = 31 * result + errorCount
        result = 31 * result + skipCount
        return result
    }

    override fun toString(): String {
        // Each field value is preceded by a label from TextHelper, and the last call adds a
        // closing piece and returns the finished string.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 36)).append(timestampMillis)
            .append(StringDecoder.decode(byteArrayOf(), 81)).append(pageLimit)
            .append(StringDecoder.decode(byteArrayOf(), 133)).append(wordCount)
            .append(ByteStrings.decode(byteArrayOf(), 111)).append(errorCount)
            .append(ByteStrings.decode(byteArrayOf(), 255)).append(skipCount)
        return BuilderDecoder.appendAndBuild(byteArrayOf(), 46, builder)
    }
}
