/*
 * Extension on ConnectingViewModel that runs one connection attempt and updates device flags
 * around it. It marks devices before calling the repository connector. A refused attempt ends
 * through finishConnect with false; otherwise the device flags are updated by type.
 */
package app.wifi.connecting

import androidx.fragment.app.DialogFragment
import app.network.receiver.WifiInfo2

internal suspend fun ConnectingViewModel.connectingTask(wifi: WifiInfo2, password: String, callback: DialogFragment) {
    // Steps of type 1 move to state 2 before the connection attempt
    currentDevices()?.forEach {
        if (it.type == 1) {
            it.customFlag = 2
            updatedIndexes.postValue(it.sameCount)
        }
    }
    // Only this Boolean result picks the branch below: false hands the callback to finishConnect
    // with false.
    val allowed = repository.connector.connect(wifi, password)
    if (!allowed) {
        finishConnect(callback, false)
    }
    else
    {
        // On success, types 1 and 2 get flag 3 and type 3 gets flag 2. Other types are left alone,
        // and each change posts the device's sameCount; a null list skips this.
        currentDevices()?.forEach {
            when (it.type) {
                1, 2 -> {
                    it.customFlag = 3
                    it.customFlag = 3
                    updatedIndexes.postValue(it.sameCount)
                }
                3 -> {
                    it.customFlag = 2
                    updatedIndexes.postValue(it.sameCount)
                }
            }
        }
    }
}
