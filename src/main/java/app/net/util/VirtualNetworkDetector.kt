package app.net.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.context.AppContext

/** Tells whether the active network goes through a virtual network (a VPN). */
object VirtualNetworkDetector {
    fun isVirtualNetwork(): Boolean {
        val manager = AppContext.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }
}
