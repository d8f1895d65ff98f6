/*
 * Creates WifiDetailViewModel instances with a new WifiHotspotRepository each time, and any other
 * requested class throws IllegalArgumentException.
 */
package app.wifi.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.wifi.data.WifiHotspotRepository
import app.util.text.TextHelper as ByteDecoder

internal class WifiDetailViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of WifiDetailViewModel, so the
        // unchecked cast stays valid.
        if (modelClass.isAssignableFrom(WifiDetailViewModel::class.java)) {
            val repository = WifiHotspotRepository()
            @Suppress("UNCHECKED_CAST")
            return WifiDetailViewModel(repository) as T
        }
        throw IllegalArgumentException(
            ByteDecoder.decode(
                byteArrayOf(),
                2
            )
        )
    }
}
