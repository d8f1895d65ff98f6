package app.wifi.data

import app.core.data.model.impl.wifi.AdPriorityQueue
import app.tether.hotspot.controller.HotspotController2

/**
 * The Wi-Fi side of the app for the view models: connecting, disconnecting and the connect info all go
 * through the one Wi-Fi data class (AdPriorityQueue), which callers reach under these names.
 */
class WifiHotspotRepository {
    val settings: AdPriorityQueue get() = AdPriorityQueue.instance

    val connector: AdPriorityQueue get() = settings

    val connectInfoSource: AdPriorityQueue get() = settings

    /**
     * Closes the hotspot (sharing) so that Wi-Fi can be turned on: stops it through this Android version's
     * hotspot controller when it is on; true when it is off afterwards.
     */
    fun closeHotSharing(): Boolean {
        val hotspot = HotspotController2.getHotspotManager()
        if (hotspot.state == 1) {
            hotspot.stop()
        }
        return hotspot.state != 1
    }
}
