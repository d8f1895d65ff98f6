/*
 * Holds a counter snapshot that Gson can read and write. It has two counter strings and a
 * timestamp. Equality and hashing cover all three fields, while toString joins decoded labels with
 * the field values.
 */
package app.config.online

import com.google.gson.annotations.SerializedName
import app.util.text.TextHelper as BuilderDecoder
import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper as StringDecoder

class CounterState constructor(
    @SerializedName("atCtr") private val atCtr: String = StringDecoder2.decode(byteArrayOf(), 111),
    @SerializedName("atTime") val atTime: Long = 0L,
    @SerializedName("reportCtr") private val reportCtr: String = StringDecoder.decode(byteArrayOf(), 97)
) {
    /**
     * Reports true only when reportCtr matches this decoded constant exactly.
     */
    fun isReportCtrDefault() = reportCtr == StringDecoder.decode(byteArrayOf(), 94)
    fun isAtCtrDefault() = atCtr == StringDecoder.decode(byteArrayOf(), 234)
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is CounterState -> false
            atCtr != other.atCtr -> false
            atTime != other.atTime -> false
            reportCtr != other.reportCtr -> false
            else -> true
        }
    }

    /**
     * Combines exactly the fields that equals compares, so equal states always hash equally.
     */
    override fun hashCode(): Int {
        var result = atCtr?.hashCode() ?: 0
        result = 31 * result + atTime.hashCode()
        result = 31 * result + (reportCtr?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder2.decode(byteArrayOf(), 94)).append(atCtr)
            .append(StringDecoder.decode(byteArrayOf(), 34))
            .append(atTime)
            .append(StringDecoder.decode(byteArrayOf(), 132)).append(reportCtr)
        // Passes the finished builder to the helper, whose return value becomes the string.
        return BuilderDecoder.appendDecodedAndReturn(byteArrayOf(-30), 203, builder)
    }
}
