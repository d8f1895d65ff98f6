/*
 * Daily model of Gson-filled lists for temperature and two skycon keys, plus a status string.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

class DailyForecast {
    @SerializedName("temperature")
    var temperature: List<TemperatureItem>? = null
        private set

    @SerializedName("skycon")
    private var skycon: List<SkyconValue<String>>? = null

    @SerializedName("skycon_08h_20h")
    var skycon08h20h: List<SkyconValue<String>>? = null
        private set

    @SerializedName("status")
    private var status: String = ""
}
