package app.feed.link

/** Maps a value of [A] to one of [B]. */
fun interface AdStatusCallback<A, B> {
    fun apply(value: A): B
}
