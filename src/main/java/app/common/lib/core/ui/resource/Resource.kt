package app.common.lib.core.ui.resource

/** A value with its load state. */
sealed class Resource<T>(val data: T?) {
    class Success<T>(data: T) : Resource<T>(data)
    class Loading<T>(data: T) : Resource<T>(data)
    class Error<T>(val message: String, data: T) : Resource<T>(data)
}
