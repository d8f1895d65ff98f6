package app.feed.link

/**
 * Told once a page (the popup pages, the task page) has its result: the page and the value. The popup code
 * imports it as AdStatusCallback, the name that in the build stands for the one-argument mapping.
 */
fun interface ResultCallback<A, B> {
    fun onResult(host: A, result: B)

    operator fun invoke(host: A, result: B) = onResult(host, result)
}
