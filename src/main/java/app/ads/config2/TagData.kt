/*
 * Holds a title and an optional TaskInfo list, mapped from JSON keys r1 and q1.
 */
package app.ads.config2

import com.google.gson.annotations.SerializedName as JsonKey

class TagData {
    @JsonKey("r1")
    var title: String = ""

    @JsonKey("q1")
    var labels: List<TaskInfo>? = null

    fun hasLabels(): Boolean = !labels.isNullOrEmpty()
}
