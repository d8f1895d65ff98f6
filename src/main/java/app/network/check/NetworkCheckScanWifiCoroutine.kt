/*
 * Scans for Wi-Fi devices on the current connection's SSID through the view model's NetworkCheck
 * config. It posts each found route to routeList and pads the total time before reporting success
 * through onResult.
 */
package app.network.check

import android.util.Log
import app.scenes.model.ParcelableStringPair
import app.security.model.api.NetworkCheck
import com.vellafen.sceneslib.manager.network.ConnectInfo

suspend fun scanWifiDevice(vm: NetworkCheckViewModel, onResult: (Boolean) -> Unit) {
    val connectInfo = vm.connectInfo.value?.data as ConnectInfo?
    val ssid = connectInfo?.let { it.ssid }
    // A missing ConnectInfo or an empty SSID reports false without scanning.
    if (ssid.isNullOrEmpty()) {
        onResult(false)
        return
    }

    val start = System.currentTimeMillis()
    val route = ArrayList<ParcelableStringPair>()
    val impl = vm.callback.configLazy.value as NetworkCheck
    val success = impl.scanWifiDevice(ssid, androidx.core.util.Consumer<ParcelableStringPair> { res ->
        Log.i(app.util.text.TextHelper.decode(byteArrayOf(), 117), app.util.text.TextHelper.decode(byteArrayOf(), 130) + res)
        route.add(res)
        // The same growing list is reposted each time, so observers always see every route found
        // so far.
        vm.routeList.postValue(route)
    })

    val cost = System.currentTimeMillis() - start
    // For example, a 3000 ms scan waits 5000 ms more, while a 9000 ms scan gives a negative value
    // and skips the wait.
    val need = 8000L - cost
    // Let the scan take at least 8 seconds in total before reporting
    if (need > 0) {
        vm.waitAdLoadEnd(need)
    }
    onResult(success)
}
