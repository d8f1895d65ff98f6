/*
 * Gson fills these models from JSON. The nested "sunrise" and "sunset" objects each carry one
 * "time" string, and their setters are private, so Kotlin callers can only read them.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

open class Astro {
    @SerializedName("sunrise")
    var sunrise: SunriseInfo = SunriseInfo()
        private set

    @SerializedName("sunset")
    var sunset: SunsetInfo = SunsetInfo()
        private set

    class SunsetInfo {
        @SerializedName("time")
        var time: String = ""
            private set
    }

    class SunriseInfo {
        @SerializedName("time")
        var time: String = ""
            private set
    }
}
