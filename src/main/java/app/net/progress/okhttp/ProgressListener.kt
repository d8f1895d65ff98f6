package app.net.progress.okhttp

/** Progress of a download: each read, the end (done or failed), and the close. */
interface ProgressListener {
    fun update(bytesRead: Long, contentLength: Long, elapsed: Long)
    fun onDone(result: Boolean)
    fun onFailed(e: Throwable)
    fun onClose()
}
