package app.net.session

/**
 * The AT session holder (in no file; written from its caller ATOnlineUpdateWork): the current session, with its
 * validity and expiry; refreshSession starts a new one, that expires after the worker's longest interval (10 min).
 */
class SessionHolder private constructor() {
    class Session(val expiresAt: Long) {
        fun isValid(): Boolean = expiresAt > 0L
        fun isExpired(): Boolean = System.currentTimeMillis() >= expiresAt
    }

    @Volatile
    var currentSession: Session = emptySession
        private set

    fun refreshSession() {
        currentSession = Session(System.currentTimeMillis() + 10 * 60 * 1000L)
    }

    companion object {
        @JvmStatic
        val emptySession = Session(0L)

        @JvmStatic
        val instance = SessionHolder()
    }
}
