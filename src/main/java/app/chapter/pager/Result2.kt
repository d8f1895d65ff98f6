/*
 * Gson-mapped response wrapper with an errno code and a nullable payload.
 */
package app.chapter.pager

import com.google.gson.annotations.SerializedName

open class Result2<T> {
    @SerializedName("errno")
    private var errno: Int = -1

    @SerializedName("data")
    var data: T? = null
        private set
}
