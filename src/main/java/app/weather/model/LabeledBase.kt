/*
 * Base holding one "primary" string; T appears in no field.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

open class LabeledBase<T> {
    @SerializedName("primary")
    private var primary: String = ""
}
