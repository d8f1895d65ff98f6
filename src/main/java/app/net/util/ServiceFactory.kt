package app.net.util

/** What a session's entry carries: the session's services. */
interface ServiceFactory
