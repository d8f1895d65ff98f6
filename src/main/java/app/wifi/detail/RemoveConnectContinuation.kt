/*
 * Backs the disconnect button: asks the repository's settings to forget the network, and sets
 * finishEvent only when removeConnect returns true.
 */
package app.wifi.detail

import app.network.receiver.WifiInfo2
import app.core.data.model.impl.wifi.AdPriorityQueue as WifiDataImpl

class RemoveConnectContinuation(private val viewModel: WifiDetailViewModel, val wifi: WifiInfo2) {
    suspend operator fun invoke() {
        val data: WifiDataImpl = viewModel.repository.settings
        if (data.removeConnect(wifi)) {
            viewModel.finishEvent.value = true
        }
    }
}
