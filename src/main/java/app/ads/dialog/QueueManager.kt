package app.ads.dialog

/** The queue PlaceholderFragmentProvider refreshes; no code says what it holds, so update does nothing. */
object QueueManager {
    fun update() {}
}
