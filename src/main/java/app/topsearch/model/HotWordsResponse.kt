/*
 * Gson model; topWords stays null when the field is missing.
 */
package app.topsearch.model

import com.google.gson.annotations.SerializedName

class HotWordsResponse {
    @field:SerializedName("topwords")
    var topWords: List<TopWord>? = null
        private set
}
