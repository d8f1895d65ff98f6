package app.session.core.data.store.repo

/** The current session: its latest entry, whose payload the session's services hang on. */
class SessionRepository private constructor() {
    class Entry(val payload: Any?)

    class SessionState {
        @Volatile
        var entry: Entry? = null

        fun latest(): Entry? = entry
    }

    val sessionState = SessionState()

    companion object {
        private val shared by lazy { SessionRepository() }

        @JvmStatic
        fun getInstance(): SessionRepository = shared
    }
}
