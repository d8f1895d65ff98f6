package app.wechat.login.model

import com.google.gson.annotations.SerializedName as oo0oo00

open class BaseResponse(
        @oo0oo00("errcode")
        private val errCode: Int? = 0,
        @oo0oo00("errmsg")
        private val errMsg: String? = ""
)
