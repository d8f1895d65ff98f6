/*
 * Holds the connecting dialog's state: a device list seeded with three entries of types 1 to 3, a
 * progress value and the running connect job. connect stores its job so onCleared can cancel it,
 * and finishConnect marks the type-3 entry's result before closing the dialog.
 */
package app.wifi.connecting

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.config.model.ConfigEntry
import app.mvvm.base.ViewModelBase
import app.net.progress.launchInScope
import app.util.text.TextHelper as DecoderHelper
import app.wifi.data.WifiHotspotRepository
import kotlinx.coroutines.Job

class ConnectingViewModel(
    val repository: WifiHotspotRepository
) : ViewModelBase() {

    val deviceList = MutableLiveData<List<ConfigEntry>>()
    /**
     * Receives the sameCount of each type-3 entry that finishConnect changes.
     */
    val updatedIndexes = MutableLiveData<Int>()
    val progress = MutableLiveData<Float>()
    var connectJob: Job? = null

    init {
        val devices = ArrayList<ConfigEntry>()
        devices.add(ConfigEntry(0, 1, DecoderHelper.decode(byteArrayOf(), 109)))
        devices.add(ConfigEntry(0, 2, DecoderHelper.decode(byteArrayOf(), 158)))
        devices.add(ConfigEntry(0, 3, DecoderHelper.decode(byteArrayOf(), 198)))

        deviceList.setValue(devices)
    }

    fun finishConnect(dialog: DialogFragment, connected: Boolean) {
        launchInScope {
            val value = currentDevices()
            if (value != null) {
                for (device in value) {
                    // Only type-3 entries change: customFlag becomes 3 on success and 2 on
                    // failure, and the timeout passes false.
                    if (device.type == 3) {
                        val newCount = if (connected)  3 else 2
                        device.customFlag = newCount
                        updatedIndexes.setValue(device.sameCount)
                    }
                }
            }
            // Runs after the loop and also when the list is null, so the dialog closes in every
            // case.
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

    /** Connects to [wifi] with [password] for [dialog], marking the steps as it goes. */
    fun connect(dialog: ConnectingDialogFragment, wifi: app.network.receiver.WifiInfo2, password: String) {
        // Keeping the job lets onCleared cancel an unfinished connect.
        connectJob = launchInScope { connectingTask(wifi, password, dialog) }
    }
}
