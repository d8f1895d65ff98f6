package app.tether.hotspot.controller

import android.content.Context
import android.net.wifi.WifiManager
import app.base.AppComponentHolder

/** Base of the Android 8+ hotspot controller: the app context and its Wi-Fi manager. */
abstract class BaseHotspotController : TetherController() {
    val context: Context get() = AppComponentHolder.baseAppComponent.context()

    val wifiManager: WifiManager? get() = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
}
