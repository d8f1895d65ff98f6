/*
 * Carries the response code and message beside the error text as an IllegalStateException.
 */
package com.tz.gg.appproxy.config

/**
 * 接口状态异常
 */
class ApiResponseException: IllegalStateException {

    val respCode: Int
    val respMsg: String

    constructor(error: String, respCode: Int, respMsg: String) : super(error) {
        this.respCode = respCode
        this.respMsg = respMsg
    }

}
