package app.ad.request.source.core

/** The ad requests under way: the SDK-config worker polls sooner while none is pending. */
class RequestManager private constructor() {
    @Volatile
    private var pendingRequest: Any? = null

    fun getPendingRequest(): Any? = pendingRequest

    companion object {
        private val instance = RequestManager()

        @JvmStatic
        fun getInstance(): RequestManager = instance
    }
}
