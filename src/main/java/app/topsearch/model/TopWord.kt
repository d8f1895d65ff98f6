/*
 * Gson model of one entry; keyword stays empty if the JSON omits it.
 */
package app.topsearch.model

import com.google.gson.annotations.SerializedName

class TopWord {
    @field:SerializedName("searches")
    private var searches: Long = 0

    @field:SerializedName("keyword")
    var keyword: String = ""
        private set
}
