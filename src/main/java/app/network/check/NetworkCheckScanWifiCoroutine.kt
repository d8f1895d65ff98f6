package app.network.check

import android.util.Log
import app.scenes.model.ParcelableStringPair
import app.security.holders.scan.NetworkCheckAppAdManager
import com.vellafen.sceneslib.manager.network.ConnectInfo

suspend fun scanWifiDevice(vm: NetworkCheckViewModel, onResult: (Boolean) -> Unit) {
    val connectInfo = vm.connectInfo.value?.data as ConnectInfo?
    val ssid = connectInfo?.let { it.ssid }
    if (ssid.isNullOrEmpty()) {
        onResult(false)
        return
    }

    val start = System.currentTimeMillis()
    val route = ArrayList<ParcelableStringPair>()
    val impl = vm.callback.AppAdManager.value as NetworkCheckAppAdManager
    val success = impl.scanDevices(ssid, OooOoo.ooOo0ooO.oOOo00O.o0oo0Oo<ParcelableStringPair> { res ->
        Log.i(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 117), ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 130) + res)
        route.add(res)
        vm.routeList.OO00o0(route)
    })

    val cost = System.currentTimeMillis() - start
    val need = 8000L - cost
    // Let the scan take at least 8 seconds in total before reporting
    if (need > 0) {
        vm.waitAdLoadEnd(need)
    }
    onResult(success)
}
