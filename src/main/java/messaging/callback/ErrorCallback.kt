package messaging.callback

/** Told of an error that the app caught and wants logged. */
interface ErrorCallback {
    fun onError(message: String?, ex: Exception)
}
