/*
 * Builds ConnectingViewModel for a ViewModelProvider, each with a new WifiHotspotRepository; a
 * requested class that is neither ConnectingViewModel nor a supertype of it makes create throw
 * IllegalArgumentException.
 */
package app.wifi.connecting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.text.TextHelper as StringDecoder
import app.wifi.data.WifiHotspotRepository

@Suppress("UNCHECKED_CAST")
class ConnectingViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ConnectingViewModel::class.java)) {
            return ConnectingViewModel(WifiHotspotRepository()) as T
        }
        throw IllegalArgumentException(StringDecoder.decrypt(byteArrayOf(), 88))
    }
}
