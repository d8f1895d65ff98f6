// The current connection as AdPriorityQueue.getConnectInfo builds it and the home Wi-Fi block and details read it.
package com.vellafen.sceneslib.manager.network

/** The current network connection: its type, name (SSID for Wi-Fi), IP, link speed, MAC, signal level and gateway. */
data class ConnectInfo(
    val networkType: NetworkType,
    val ssid: String,
    val ipAddress: String,
    val speed: String,
    val macAddress: String,
    val signalLevel: Int,
    /** The gateway address; the connect info source gives none. */
    val gateway: String = ""
) {
    /** Kinds of connection, in the order the home Wi-Fi block tells them apart (0 none, 1 Wi-Fi, 2-5 mobile). */
    enum class NetworkType { NOT_CONNECTED, WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, UNKNOWN }
}
