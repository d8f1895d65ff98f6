/*
 * Builds the list of nearby Wi-Fi networks for NetworkData callers. Scan results are fetched on
 * the IO dispatcher, sorted strongest signal first, cut to one entry per non-empty SSID and mapped
 * to WifiInfo2 entries marked unconnected and unsaved. A null scan result yields null, not an
 * empty list. Connection details come straight from the shared WifiDataImpl instance.
 */
package app.network.scan

import android.net.wifi.ScanResult
import lib.common.base.util.log.core.AccountRepository as Logs
import app.core.data.model.impl.wifi.AdPriorityQueue as WifiDataImpl
import app.network.receiver.WifiInfo2
import app.security.model.api.NetworkData
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NetworkDataImpl : NetworkData {

	override suspend fun getWifiInfoList(): List<WifiInfo2>? {
		WifiDataImpl.instance

		Logs.info(
			OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 137),
			OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 188)
		)
		val scanResults = withContext(Dispatchers.IO) {
			WifiScanLoader.getScanResult()
		}
		if (scanResults != null) {
			val wifiInfos = mutableListOf<WifiInfo2>()
			val nameList: MutableSet<String> = mutableSetOf()
			// Sorting first lets the dedupe below keep the strongest entry per SSID: if one name
			// has levels -70 and -45, -45 is kept.
			val collections = scanResults.sortedWith(RssiComparator())
			// Keep only the first (strongest) result of each non-empty SSID.
			val newScanResults = mutableListOf<ScanResult>()
			collections.forEach {
				val condition = it.SSID != null && it.SSID.isNotEmpty() && !nameList.contains(it.SSID)
				nameList.add(it.SSID)
				if (condition) {
					newScanResults.add(it)
				}
			}
			newScanResults.forEach {
				wifiInfos.add(
					WifiInfo2(
						ssid = it.SSID,
						bssid = it.BSSID,
						rssi = it.level,
						connected = false,
						isSaved = false,
						capabilities = it.capabilities
					)
				)
			}
			return wifiInfos
		}

		return null
	}

	override suspend fun getConnectInfo(): ConnectInfo? {
		return WifiDataImpl.instance.getConnectInfo()
	}

	class RssiComparator : Comparator<ScanResult> {
		/**
		 * Arguments are swapped, so higher (less negative) levels sort first.
		 */
		override fun compare(a: ScanResult, b: ScanResult): Int =
			compareValues(b.level, a.level)
	}

}
