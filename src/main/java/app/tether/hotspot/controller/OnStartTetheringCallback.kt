package app.tether.hotspot.controller

/** The tethering start callback (ConnectivityManager's OnStartTetheringCallback) the proxy forwards to. */
abstract class OnStartTetheringCallback {
    abstract fun onTetheringStarted()

    abstract fun onTetheringFailed()

    fun onStarted() = onTetheringStarted()

    fun onFailed() = onTetheringFailed()
}

/** The name [HotspotProxyHandler] knows the callback by. */
typealias TetheringCallback = OnStartTetheringCallback
