package app.wifi.connecting

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.config.model.ConfigEntry
import app.mvvm.base.ViewModelBase
import app.net.progress.launchInScope
import app.util.decode.DecoderHelper
import app.wifi.data.WifiHotspotRepository
import kotlinx.coroutines.Job

class ConnectingViewModel(
    private val repository: WifiHotspotRepository
) : ViewModelBase() {

    val deviceList = MutableLiveData<List<ConfigEntry>>()
    val updatedIndexes = MutableLiveData<Int>()
    val progress = MutableLiveData<Float>()
    var connectJob: Job? = null

    init {
        val devices = ArrayList<ConfigEntry>()
        devices.add(ConfigEntry(0, 1, DecoderHelper.decode(byteArrayOf(), 109),
            0, 9))
        devices.add(ConfigEntry(0, 2, DecoderHelper.decode(byteArrayOf(), 158),
            0, 9))
        devices.add(ConfigEntry(0, 3, DecoderHelper.decode(byteArrayOf(), 198),
            0, 9))

        deviceList.setValue(devices)
    }

    fun finishConnect(dialog: DialogFragment, connected: Boolean) {
        launchInScope(this) {
            val value = currentDevices()
            if (value != null) {
                for (device in value) {
                    if (device.type == 3) {
                        val newCount = if (connected)  3 else 2
                        device.flags = newCount
                        updatedIndexes.setValue(device.count)
                    }
                }
            }
            dialog.dismissAllowingStateLoss()
        }
    }

    public override fun onCleared() {
        connectJob?.cancel()
    }

    fun currentDevices(): List<ConfigEntry>? = deviceList.value

    companion object {
        val DEFAULT_TYPE = 0
    }
}
