/*
 * Puts a new Wi-Fi list into the fragment's RecyclerView. It first waits, then attaches the
 * adapter if needed, then replaces the adapter's contents.
 */
package wifi.ui.wifiList.coroutine

import app.core.data.model.wifi.WifiInfo
import app.protect.reflect.call.ReflectInvoker
import com.vellafen.module.wifi.ui.wifiList.WifiListFragment
import coroutines.support.common.util.CoroutineUtils

suspend fun WifiListFragment.setAdapterSuspend(list: List<WifiInfo>) {
    val newRequestTime = System.currentTimeMillis()
    val elapsedTime = newRequestTime - lastRequestTime
    // If at least 500 ms have passed since the last call, it waits 500 ms. Otherwise it waits 0
    // ms, so a call 200 ms after the previous one is not held back.
    if (elapsedTime >= 500) {
        CoroutineUtils.delay(500L)
    } else {
        CoroutineUtils.delay(0L)
    }
    // The adapter is only attached once, when the list has none yet
    if (ReflectInvoker.invokeMethod(byteArrayOf(), 75, getWifiBinding().recyclerView) == null) {
        getWifiBinding().recyclerView.adapter = getAdapter()
    }
    getAdapter().submitList(list)
    getAdapter().notifyDataSetChanged()
    // The timestamp is saved only after the list is submitted.
    lastRequestTime = newRequestTime
}
