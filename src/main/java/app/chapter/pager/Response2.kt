/*
 * Gson-mapped wrapper holding a generic res payload and a version string.
 */
package app.chapter.pager

import com.google.gson.annotations.SerializedName

class Response2<T> {
    @SerializedName("res")
    var res: T? = null
        private set

    @SerializedName("version")
    private var version: String = ""
}
