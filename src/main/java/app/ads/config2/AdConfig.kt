/*
 * Holds ad settings that Gson reads from JSON, each field bound to a key through SerializedName,
 * which is imported under two aliases. Fields keep their initial values when a key is absent. The
 * news-ad settings stay raw strings that the get and is methods parse into numbers with fixed
 * fallbacks.
 */
package app.ads.config2

import com.google.gson.annotations.SerializedName as JsonKey
import com.google.gson.annotations.SerializedName as CleanupPointBinding
import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper
import app.util.text.TextHelper as StringDecryptor

class AdConfig {
    companion object {
        init {
            StringDecoder2.decode(byteArrayOf(), 172)
            StringDecryptor.decrypt(byteArrayOf(), 185)
            StringDecoder2.decode(byteArrayOf(), 213)
        }
    }

    /**
     * The only mutable field, so holders of a parsed object can still change what the sdkType
     * checks below report.
     */
    @JsonKey("sdkType")
    var sdkType: String = ""

    /** Whether the SDK type is left at its default (unset): the chapter pager then lists the CPU channels. */
    val isSdkTypeDefault: Boolean get() = sdkType.isEmpty()

    /**
     * Compared with a freshly decoded string on every read; the result is not cached.
     */
    val isFirstSdkType get() = sdkType == StringDecoder2.decode(byteArrayOf(), 94)

    val isSecondSdkType: Boolean get() = sdkType == StringDecoder2.decode(byteArrayOf(), 3)


    @JsonKey("appid")
    val appId: String = ""

    @JsonKey("code")
    val code: String = ""

    @JsonKey("appkey")
    val appKey: String = ""

    @JsonKey("list_msg")
    val listMsg: String = ""

    /**
     * This is the same Gson annotation as JsonKey under another alias, so this field reads JSON
     * key s1 and secondSlot reads t1.
     */
    @CleanupPointBinding("s1")
    val firstSlot: String = ""

    @CleanupPointBinding("t1")
    val secondSlot: String = ""

    @JsonKey("video_back")
    val videoBack: String = ""

    @JsonKey("video_base")
    val videoBase: String = ""

    @JsonKey("related_msg")
    val relatedMsg: String = ""

    /**
     * The four news settings are private and reached only through the parsing methods below; a
     * missing key leaves the decoded default in place.
     */
    @JsonKey("useNewsAd")
    private val useNewsAd: String = StringDecoder2.decode(byteArrayOf(), 21)

    @JsonKey("newsFirstAd")
    private val newsFirstAd: String = StringDecryptor.decrypt(byteArrayOf(), 46)

    @JsonKey("newsAdInterval")
    private val newsAdInterval: String = StringDecryptor.decrypt(byteArrayOf(), 168)

    @JsonKey("newsFont")
    private val newsFont: String = StringDecryptor.decrypt(byteArrayOf(), 75)

    /**
     * Only a value that parses to exactly 1 enables news ads: "1" gives true, while "0", "2", ""
     * or "yes" give false.
     */
    fun isUseNewsAd(): Boolean {
        return (useNewsAd.toIntOrNull() ?: 0) == 1
    }

    /**
     * A non-numeric or empty value falls back to 1, so "4" gives 4 and "abc" gives 1.
     */
    fun getNewsFirstAdValue(): Int {
        return newsFirstAd.toIntOrNull() ?: 1
    }

    /**
     * Unparsable values fall back to an interval of 3.
     */
    fun getNewsAdIntervalValue(): Int {
        return newsAdInterval.toIntOrNull() ?: 3
    }

    fun getNewsFontValue(): Int {
        return newsFont.toIntOrNull() ?: 1
    }

    /**
     * Interleaves decoded labels with sdkType, appId and the raw news strings, then passes the
     * builder, newsFont and ']' to TextHelper.appendStringChar to finish the text.
     */
    override fun toString(): String {
        return TextHelper.appendStringChar(
            StringBuilder(StringDecoder2.decode(byteArrayOf(), 73))
                .append(sdkType)
                .append(StringDecoder2.decode(byteArrayOf(), 202))
                .append(appId)
                .append(StringDecoder2.decode(byteArrayOf(), 20))
                .append(useNewsAd)
                .append(StringDecryptor.decrypt(byteArrayOf(), 89))
                .append(newsFirstAd)
                .append(StringDecryptor.decrypt(byteArrayOf(), 226))
                .append(newsAdInterval)
                .append(StringDecoder2.decode(byteArrayOf(), 134)),
            newsFont,
            ']'
        )
    }
}
