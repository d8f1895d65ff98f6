/*
 * Base for Gson-mapped responses holding errcode and errmsg, defaulting to 0 and empty.
 */
package app.wechat.login.model

import com.google.gson.annotations.SerializedName

open class BaseResponse(
        @SerializedName("errcode")
        private val errCode: Int? = 0,
        @SerializedName("errmsg")
        private val errMsg: String? = ""
)
