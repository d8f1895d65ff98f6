/*
 * Requests a Wi-Fi scan and returns startScan's result, or false if the call throws.
 */
package app.network.scan

import app.net.progress.WifiUtils

class StartScanSuspend {
    suspend operator fun invoke(): Boolean {
        return try {
            WifiUtils.getWifiManager().startScan()
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }
}
