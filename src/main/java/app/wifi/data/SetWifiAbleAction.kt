/*
 * Switches Wi-Fi to the requested state only after the repository reports hotspot sharing closed;
 * otherwise returns false without touching Wi-Fi.
 */
package app.wifi.data

import app.net.progress.WifiUtils

/**
 * 设置 Wifi 开关
 */
class SetWifiAbleAction(
    private val repository: WifiHotspotRepository,
    private val enable: Boolean,
) {
    suspend operator fun invoke(): Boolean {
        if (repository.closeHotSharing()) {
            return WifiUtils.setWifiEnabled2(enable)
        }
        return false
    }
}
