package app.common.resource

/** The outcome of a data load: its data on success, a message (and maybe data) on error. */
sealed class Resource<T>(val data: T?, val message: String? = null) {
    class Success<T>(data: T) : Resource<T>(data)

    class Error<T>(message: String, data: T?) : Resource<T>(data, message)

    fun isSuccess(): Boolean = this is Success
}
