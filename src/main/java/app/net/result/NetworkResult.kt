package app.net.result

/** A network test's result: code 0 with the measured speed (bytes/s), -1 with the failure's message. */
data class NetworkResult(val code: Int, val message: String?, val speed: Long = 0L)
