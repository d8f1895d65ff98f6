/*
 * Holds remote feature switches that Gson fills from JSON, one nullable string per key, and turns
 * them into boolean checks by comparing each raw value with a string from TextHelper.decode. Some
 * checks treat a missing value as on and others as off, so the default a caller gets depends on
 * which method it uses. Equality and hashing cover all fifteen fields, but toString prints only
 * ten of them.
 */
package app.ads.config2

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as ConfigKey
import app.util.text.TextHelper

class RemoteConfig {

    @SerializedName("csy")
    private var csy: String? = null

    @SerializedName("wd")
    private var wd: String? = null

    @SerializedName("r_report")
    private var rReport: String? = null

    @SerializedName("r_enable2")
    private var rEnable2: String? = null

    /**
     * ConfigKey is an import alias of Gson's SerializedName, so n1, p1 and o1 map to their JSON
     * keys exactly as the other fields do.
     */
    @ConfigKey("n1")
    private var n1: String? = null

    @SerializedName("ccy")
    private var ccy: String? = null

    @ConfigKey("p1")
    private var p1: String? = null

    @SerializedName("tool")
    private var tool: String? = null

    @SerializedName("r_enable")
    private var rEnable: String? = null

    @SerializedName("lottery")
    private var lottery: String? = null

    @ConfigKey("o1")
    private var o1: String? = null

    @SerializedName("ggl")
    private var ggl: String? = null

    @SerializedName("yx")
    private var yx: String? = null

    @SerializedName("phone")
    private var phone: String? = null

    @SerializedName("c_enable")
    private var cEnable: String? = null

    // Missing value counts as enabled.
    fun containsREnable(): Boolean {
        val value = rEnable ?: return true
        // Only null takes the early return; an empty string goes on to the comparison and is on
        // only if it matches, unlike containsYX.
        return value == TextHelper.decode(byteArrayOf(), 115)
    }

    /**
     * The switch is on only when lottery equals the decoded value; there is no special case for
     * null or empty.
     */
    fun containsLottery(): Boolean =
        lottery == TextHelper.decode(byteArrayOf(), 32)

    fun containsReport(): Boolean {
        val report = rReport
        // An empty report is turned into null before the comparison, so "" and a missing key give
        // the same result.
        return (if (report.isNullOrEmpty()) null else report) ==
            TextHelper.decode(byteArrayOf(), 51)
    }

    fun getN1(): String? = n1

    fun containsGGL(): Boolean =
        ggl == TextHelper.decode(byteArrayOf(), 73)

    fun containsCCY(): Boolean =
        ccy == TextHelper.decode(byteArrayOf(), 185)

    fun getTool(): String? = tool

    // Missing value counts as enabled.
    fun containsREnable2(): Boolean {
        val value = rEnable2 ?: return true
        return value == TextHelper.decode(byteArrayOf(), 105)
    }

    fun containsP1(): Boolean =
        p1 == TextHelper.decode(byteArrayOf(), 99)

    fun getYX(): String? = yx

    // Missing or empty value counts as enabled.
    fun containsYX(): Boolean {
        // takeUnless turns "" into null, so an empty or a missing yx both reach the early return
        // of true; yx = "x" is on only if it matches the decoded value.
        val value = yx.takeUnless { it.isNullOrEmpty() } ?: return true
        return value == TextHelper.decode(byteArrayOf(), 127)
    }

    fun containsPhone(): Boolean =
        phone == TextHelper.decode(byteArrayOf(), 104)

    fun containsCSY(): Boolean {
        val value = csy
        // Same pattern as containsReport: an empty csy counts the same as a missing one.
        return (if (value.isNullOrEmpty()) null else value) ==
            TextHelper.decode(byteArrayOf(), 56)
    }

    /**
     * Builds a debug string from ten fields and leaves out wd, rReport, rEnable, rEnable2 and
     * cEnable. String concatenation prints a null field as "null".
     */
    override fun toString(): String =
        TextHelper.decode(byteArrayOf(), 59) +
            tool + TextHelper.decode(byteArrayOf(), 226) + n1 +
            TextHelper.decode(byteArrayOf(), 207) + o1 +
            TextHelper.decode(byteArrayOf(), 246) + phone +
            TextHelper.decode(byteArrayOf(), 166) + lottery +
            TextHelper.decode(byteArrayOf(), 11) + ggl +
            TextHelper.decode(byteArrayOf(), 71) + ccy +
            TextHelper.decode(byteArrayOf(), 171) + yx +
            TextHelper.decode(byteArrayOf(), 151) + p1 +
            TextHelper.decode(byteArrayOf(), 214) + csy

    /**
     * Compares all fifteen fields, including the ones toString omits, so two configs that differ
     * only in cEnable are not equal even though they print the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteConfig) return false
        return tool == other.tool &&
            n1 == other.n1 &&
            o1 == other.o1 &&
            phone == other.phone &&
            ggl == other.ggl &&
            ccy == other.ccy &&
            wd == other.wd &&
            lottery == other.lottery &&
            yx == other.yx &&
            p1 == other.p1 &&
            csy == other.csy &&
            rEnable == other.rEnable &&
            rEnable2 == other.rEnable2 &&
            rReport == other.rReport &&
            cEnable == other.cEnable
    }

    override fun hashCode(): Int {
        // Each step adds one field's hash, with null counting as 0, and then multiplies the
        // running total by 31; Int overflow wraps silently. The same fields as equals take part,
        // so equal objects get equal hashes.
        var result = (tool?.hashCode() ?: 0) * 31
        result = (result + (n1?.hashCode() ?: 0)) * 31
        result = (result + (o1?.hashCode() ?: 0)) * 31
        result = (result + (phone?.hashCode() ?: 0)) * 31
        result = (result + (ggl?.hashCode() ?: 0)) * 31
        result = (result + (ccy?.hashCode() ?: 0)) * 31
        result = (result + (wd?.hashCode() ?: 0)) * 31
        result = (result + (lottery?.hashCode() ?: 0)) * 31
        result = (result + (yx?.hashCode() ?: 0)) * 31
        result = (result + (p1?.hashCode() ?: 0)) * 31
        result = (result + (csy?.hashCode() ?: 0)) * 31
        result = (result + (rEnable?.hashCode() ?: 0)) * 31
        result = (result + (rEnable2?.hashCode() ?: 0)) * 31
        result = (result + (rReport?.hashCode() ?: 0)) * 31
        // The last field is added without the final multiply by 31.
        return result + (cEnable?.hashCode() ?: 0)
    }
}
