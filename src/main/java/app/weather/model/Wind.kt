/*
 * Base wind reading read by Gson.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

open class Wind {
    /**
     * Both floats stay 0f when their JSON keys are missing.
     */
    @SerializedName("direction")
    var direction: Float = 0f
        private set

    @SerializedName("speed")
    var speed: Float = 0f
        private set
}
