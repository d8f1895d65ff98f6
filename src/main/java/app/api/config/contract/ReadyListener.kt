package app.api.config.contract

/** Told once the SDK's trackers are ready. */
fun interface ReadyListener {
    fun onReady()
}
