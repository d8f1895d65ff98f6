/*
 * Returns the Wi-Fi manager's latest scan results, or null after printing the stack trace if the
 * call throws.
 */
package app.network.scan

import android.net.wifi.ScanResult
import app.net.progress.WifiUtils

object WifiScanLoader {
    suspend fun getScanResult(): List<ScanResult>? {
        return try {
            WifiUtils.getWifiManager().getScanResults()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
