/*
 * Gson envelope; result stays null when the JSON omits it.
 */
package app.topsearch.model

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @field:SerializedName("success")
    private var success: Int = 0

    @field:SerializedName("result")
    var result: T? = null
}
