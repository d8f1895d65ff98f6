/*
 * Gson-mapped envelope of a server reply: the JSON fields code, message, data and status are
 * filled by reflection and read back through getters only.
 */
package app.config.online

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {

    @field:SerializedName("code")
    private var code = 0

    fun getCode(): Int {
        return code
    }

    @field:SerializedName("message")
    private var message: String? = ""

    fun getMessage(): String? {
        return message
    }

    @field:SerializedName("data")
    private var data: T? = null

    fun getData(): T? {
        return data
    }

    @field:SerializedName("status")
    private var status = ""

    fun getStatus(): String {
        return status
    }
}
