package app.scenes.model

/** The speed test's addresses as the online config gives them (JSON). */
class NetworkUrls {
    private var wifiUrl: String? = null

    fun getWifiUrl(): String? = wifiUrl
}
