package app.wifi.detail

import app.mvvm.base.ViewModelBase
import app.wifi.data.WifiHotspotRepository
import app.config.model.ConfigEntry2
import app.net.progress.launchInScope
import androidx.lifecycle.MutableLiveData as LiveValue
import app.util.text.TextHelper as ByteStrings

class WifiDetailViewModel(val repository: WifiHotspotRepository) : ViewModelBase() {  val wifiList = LiveValue<List<ConfigEntry2>>()

    companion object {
        init {
            ByteStrings.decode(byteArrayOf(), 11)
        }
    }

    /** Lists [wifi]'s details: SSID, signal, security, and for the connected network its IP, MAC and gateway. */
    fun loadWifiDetail(wifi: app.network.receiver.WifiInfo2) {
        launchInScope { loadWifiDetails(this@WifiDetailViewModel, wifi) }
    }

    /** The page's button for the connected network: forgets it, then closes the page. */
    fun disconnectWifi(activity: androidx.fragment.app.FragmentActivity, wifi: app.network.receiver.WifiInfo2) {
        launchInScope { RemoveConnectContinuation(this@WifiDetailViewModel, wifi).invoke() }
    }

    /**
     * The page's button for another network: connects as the list does (password dialog when it is unsaved
     * and needs one); the page closes once the dialog reports it connected.
     */
    fun connectWifi(activity: androidx.fragment.app.FragmentActivity, wifi: app.network.receiver.WifiInfo2) {
        val tag = ByteStrings.decode(byteArrayOf(), 0)
        val results = if (!wifi.isSaved && wifi.getSecurityType() != 1) {
            app.ui.dialog.password.WifiPasswordDialog.newInstance(wifi).showDialog(activity.supportFragmentManager, tag)
        } else {
            app.wifi.connecting.ConnectingDialogFragment.newInstance(wifi, "").showDialog(activity.supportFragmentManager, tag)
        }
        results.subscribe { NetworkStateCallback(this).invoke(it) }
    }
}
