package app.feed.core.link

/** Receives a result for a target (ResumeCallback resumes its coroutine with it). */
fun interface ResultListener {
    fun onResult(target: Any?, value: Any?)
}
