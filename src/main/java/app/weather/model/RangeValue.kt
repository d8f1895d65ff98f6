/*
 * Generic max/min/avg holder. Gson takes T from a subclass's type argument, so WindRange reads
 * each of them as a Wind.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

open class RangeValue<T> : ObservationBase() {
    /**
     * Each bound stays null when its key is absent from the JSON.
     */
    @SerializedName("max")
    var max: T? = null
        private set

    @SerializedName("min")
    var min: T? = null
        private set

    @SerializedName("avg")
    var avg: T? = null
        private set
}
