package app.wechat.login.model

import ooO0o0oO.o0Ooooo0.oooOO0Oo.o0oo0Oo.oo0oo00

open class BaseResponse(
        @oo0oo00("errcode")
        private val errCode: Int? = 0,
        @oo0oo00("errmsg")
        private val errMsg: String? = ""
)
