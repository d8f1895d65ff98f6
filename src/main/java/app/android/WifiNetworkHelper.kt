package app.android

import android.content.Context
import android.net.wifi.WifiManager

/** The SSID of the connected wifi, without its quotes; "" when there is none. */
object WifiNetworkHelper {
    fun getWifiSsid(context: Context): String {
        val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return ""
        val ssid = manager.connectionInfo?.ssid ?: return ""
        return if (ssid == WifiManager.UNKNOWN_SSID) "" else ssid.removeSurrounding("\"")
    }
}
