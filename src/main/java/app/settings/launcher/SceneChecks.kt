package app.settings.launcher

import android.content.Context
import android.net.wifi.WifiManager

/** SettingsLauncher.scene(): the Wi-Fi hotspot and Wi-Fi state, as ToolsViewModel asks for them. */
object SceneChecks {
    private fun wifi(context: Context) = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?

    /** Whether the phone's hotspot is on (the framework's isWifiApEnabled; false where it can't be read). */
    fun isWifiApOn(context: Context): Boolean = runCatching {
        wifi(context)?.javaClass?.getMethod("isWifiApEnabled")?.invoke(wifi(context)) as Boolean?
    }.getOrNull() ?: false

    /** Whether Wi-Fi is on. */
    fun isEnabled(context: Context): Boolean = wifi(context)?.isWifiEnabled ?: false
}
