/*
 * Wind reading with an extra "datetime" string, which defaults to empty.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

class DatedWind : Wind() {
    @SerializedName("datetime")
    private var datetime: String = ""
}
