/*
 * Holds one chapter record that Gson fills from short JSON keys. updateDerivedValues then fills
 * pages and dateText, which are transient so Gson skips them, so it must run after parsing.
 */
package app.chapter.pager

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

open class ComicDetail {

    @SerializedName("f")
    var folder: String = ""

    @SerializedName("u")
    var url: String? = ""

    @SerializedName("t")
    var title: String = ""

    @SerializedName("p")
    var timestamp: String = ""

    @SerializedName("i")
    var pageList: String? = ""

    @SerializedName("cmt_num")
    var commentCount: String = ""

    @SerializedName("display")
    var displayName: String? = ""

    @SerializedName("c")
    var category: String? = ""

    @Transient
    var pages: List<String>? = null

    @Transient
    var dateText: String = ""

    /**
     * Pages stays as it was when pageList is null or empty or splits to nothing.
     */
    fun updateDerivedValues() {
        pageList?.takeUnless { it.isEmpty() }?.let { list ->
            list.split(*charArrayOf()).takeUnless { it.isEmpty() }?.let { resolved ->
                pages = resolved
            }
        }
        // The timestamp is in seconds, so "1500" becomes 1,500,000 ms; a non-numeric value leaves
        // dateText unchanged.
        timestamp.toLongOrNull()?.let { timestampValue ->
            dateText = SimpleDateFormat(app.util.text.TextHelper.decode(byteArrayOf(), 52)).format(Date(timestampValue * 1000L))
        }
    }

    private companion object {
        init {
            app.util.text.TextHelper.decode(byteArrayOf(), 205)
            app.util.text.TextHelper.decode(byteArrayOf(), 9)
            app.util.text.TextHelper.decode(byteArrayOf(), 176)
            app.util.text.TextHelper.decode(byteArrayOf(), 55)
        }
    }
}
