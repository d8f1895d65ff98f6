package messaging.callback

/** Holds the app-wide [ErrorCallback]; null until the delegate sets one. */
object ErrorHandlers {
    @JvmStatic
    var errorCallback: ErrorCallback? = null
}
