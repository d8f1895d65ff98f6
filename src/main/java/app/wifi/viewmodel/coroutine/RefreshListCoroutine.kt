/*
 * Prepares a scanned network list for display and passes it to the view model for publishing. Each
 * entry is marked connected or saved, and the list is sorted. If the list or the connection info
 * is null, the list is published unchanged, which may be null.
 */
package app.wifi.viewmodel.coroutine

import app.net.progress.WifiUtils
import app.network.receiver.WifiInfo2
import app.wifi.data.WifiItemComparator
import com.vellafen.sceneslib.manager.network.ConnectInfo
import java.util.Objects

class RefreshListCoroutine(private val viewModel: WifiViewModel,
                           val list: List<WifiInfo2>?,
                           val info: ConnectInfo?) {

    fun run() {
        var list = list
        if (info != null && list != null) {
            Objects.requireNonNull(viewModel.wifiRepository)
            for (wifiInfo in list) {
                // Connection is matched by SSID alone, so every entry sharing the current SSID is
                // marked connected.
                wifiInfo.connected = wifiInfo.ssid == info.ssid
                wifiInfo.isSaved = WifiUtils.findConfiguredNetwork(wifiInfo.ssid) != null
            }

            // sortedWith returns a new list, so the caller's list keeps its original order.
            list = list.sortedWith(WifiItemComparator)
        }
        val index = WifiViewModel.DEFAULT_INDEX
        viewModel.publishResults(list)
    }

}
