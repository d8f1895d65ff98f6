package app.wifi.data

import app.core.data.model.impl.wifi.AdPriorityQueue

/**
 * The Wi-Fi side of the app for the view models: connecting, disconnecting and the connect info all go
 * through the one Wi-Fi data class (AdPriorityQueue), which callers reach under these names.
 */
class WifiHotspotRepository {
    val settings: AdPriorityQueue get() = AdPriorityQueue.instance

    val connector: AdPriorityQueue get() = settings

    val connectInfoSource: AdPriorityQueue get() = settings
}
