/*
 * Controls the hotspot on older Android versions by calling WifiManager methods reflectively,
 * looked up by name. The state query, stop and applyConfig all go through the same lazily built
 * WifiManager. Failures are caught and logged, or turned into state 0, rather than passed to the
 * caller.
 */
package app.tether.hotspot.controller

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import app.base.AppComponentHolder
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as StringDecoder
import app.util.coroutine.CoroutineUtils

internal open class LegacyHotspotController : TetherController() {
    private val wifiManagerLazy = CoroutineUtils.createLazy { context.getSystemService(StringDecoder.StringDecryptor(byteArrayOf(), 213)) as WifiManager }
    val context: Context get() = AppComponentHolder.baseAppComponent.context()
    val wifiManager: WifiManager get() = wifiManagerLazy.value

    override val state: Int get() = runCatching {
        // getDeclaredMethod searches only the runtime class's own methods, including non-public
        // ones, hence the setAccessible call.
        val method = wifiManager.javaClass.getDeclaredMethod(ByteDecoder.StringDecoder2(byteArrayOf(), 181))
        method.isAccessible = true
        if (method.invoke(wifiManager) as Boolean) 1 else 0
    }.getOrElse { 0 }

    override fun stop() {
        HotspotController2.logger.info(StringDecoder.StringDecryptor(byteArrayOf(), 195))
        
        try {
            val method = wifiManager.javaClass.getMethod(StringDecoder.StringDecryptor(byteArrayOf(), 161), WifiConfiguration::class.java, java.lang.Boolean.TYPE)
            // A null configuration with false is passed to the method found by name with a
            // (WifiConfiguration, boolean) signature.
            method.invoke(wifiManager, null, false)
        } catch (e: Exception) {
            HotspotController2.logger.error(e, StringDecoder.StringDecryptor(byteArrayOf(), 194))
        }
    }

    override fun applyConfig(config: HotspotController2.HotspotConfig): HotspotController2.HotspotConfig {
        // Only the SSID is logged; the key is written as a fixed mask.
        HotspotController2.logger.info(ByteDecoder.StringDecoder2(byteArrayOf(), 170) + config.ssid + StringDecoder.StringDecryptor(byteArrayOf(), 193) + "***" + "}")

        val wifiConfig = config.toWifiConfiguration()

        try {
            // When the hotspot already reads as on, Wi-Fi is disabled and the running hotspot
            // stopped before the new configuration is applied.
            if (state == 1) {
                HotspotController2.disableWifi()
                stop()
            }

            val method = wifiManager.javaClass.getMethod(StringDecoder.StringDecryptor(byteArrayOf(), 71), WifiConfiguration::class.java, java.lang.Boolean.TYPE)
            method.invoke(wifiManager, wifiConfig, true)

        } catch (e: Exception) {
            HotspotController2.logger.error(e, StringDecoder.StringDecryptor(byteArrayOf(), 226))
        }

        // The same config object is always returned, whether the reflective call succeeded or
        // failed.
        return config
    }
}
