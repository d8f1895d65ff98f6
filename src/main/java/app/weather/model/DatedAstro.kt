/*
 * Astro data with an extra "date" string, which defaults to empty.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

class DatedAstro : Astro() {
    @SerializedName("date")
    private var date: String = ""
}
