/*
 * Realtime reading made of two nested Gson-filled objects, "local" and "nearest", each with
 * private fields.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

class Realtime {
    @SerializedName("local")
    private var local = LocalWeather()

    @SerializedName("nearest")
    private var nearest = NearestWeather()

    /**
     * Intensity defaults to 0f and the two strings default to empty when their keys are absent.
     */
    class LocalWeather {
        @SerializedName("intensity")
        private var intensity: Float = 0f

        @SerializedName("status")
        private var status: String = ""

        @SerializedName("datasource")
        private var datasource: String = ""
    }

    /**
     * Same defaults as LocalWeather; distance also starts at 0f.
     */
    class NearestWeather {
        @SerializedName("distance")
        private var distance: Float = 0f

        @SerializedName("intensity")
        private var intensity: Float = 0f

        @SerializedName("status")
        private var status: String = ""
    }
}
