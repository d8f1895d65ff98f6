/*
 * Supplies WifiViewModel instances to a ViewModelProvider, each built with a new
 * WifiHotspotRepository. A request for any other class throws IllegalArgumentException.
 */
package app.wifi.viewmodel.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.text.TextHelper as StringDecoder
import app.wifi.data.WifiHotspotRepository

class WifiViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for a supertype, such as ViewModel itself, also passes this check.
        if (modelClass.isAssignableFrom(WifiViewModel::class.java)) {
            return WifiViewModel(wifiRepository = WifiHotspotRepository()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 78))
    }
}
