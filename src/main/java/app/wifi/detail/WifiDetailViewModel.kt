package app.wifi.detail

import app.mvvm.base.ViewModelBase
import app.wifi.data.WifiHotspotRepository
import app.config.model.ConfigEntry2
import ByteTransform.lifecycle.LiveValue
import ByteTransform.strings.ByteStrings

class WifiDetailViewModel(val repository: WifiHotspotRepository) : ViewModelBase() {  val wifiList = LiveValue<List<ConfigEntry2>>()

    companion object {
        init {
            ByteStrings.decode(byteArrayOf(), 11)
        }
    }
}
