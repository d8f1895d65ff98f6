package app.fragment.event

/** An event a BaseViewModel posts to its page (ShowLoadingEvent, HideLoadingEvent, MessageEvent). */
open class BaseViewModel2
