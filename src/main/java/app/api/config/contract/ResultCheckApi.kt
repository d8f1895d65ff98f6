package app.api.config.contract

/** Reads a config request's result code. */
interface ResultCheckApi {
    fun isSuccess(code: Int): Boolean
    fun isExpired(code: Int): Boolean
    fun isTasking(code: Int): Boolean
    fun isRetryable(code: Int): Boolean
}
