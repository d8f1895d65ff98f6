package app.net.util

/** The callbacks queued on [AppProxy.taskQueue], each added once. */
class RecentsController : ArrayList<Any>()
