// Stand-in for the scenes library's ConnectInfo (com.vellafen.sceneslib, not served): the current
// connection as AdPriorityQueue.getConnectInfo builds it and the home Wi-Fi block and details read it.
package com.vellafen.sceneslib.manager.network

/** The current network connection: its type, name (SSID for Wi-Fi), IP, link speed, MAC and signal level. */
data class ConnectInfo(
    val networkType: NetworkType,
    val ssid: String,
    val ipAddress: String,
    val speed: String,
    val macAddress: String,
    val signalLevel: Int
) {
    /** Kinds of connection, in the order the home Wi-Fi block tells them apart (0 none, 1 Wi-Fi, 2-5 mobile). */
    enum class NetworkType { NOT_CONNECTED, WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, UNKNOWN }
}
