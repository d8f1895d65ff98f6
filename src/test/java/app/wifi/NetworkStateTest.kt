/*
 * Sends a connected Wi-Fi NetworkInfo to NetworkReceiver in two ways and reads the NetworkData
 * singleton's live values. A real network-state broadcast leaves networkEvents empty. Direct calls
 * to handleNetworkState and handleWifiState fill networkEvents and wifiState. Finally the test
 * waits for connectInfo, which arrives asynchronously and reports no connection.
 */
package app.wifi

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import app.network.receiver.NetworkData
import app.network.receiver.NetworkReceiver
import app.network.receiver.TetherState
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo

/** The Wi-Fi/network receiver feeds NetworkData, which the home Wi-Fi block observes. */
@RunWith(RobolectricTestRunner::class)
class NetworkStateTest {
    /**
     * Makes up to 50 passes with 20 ms sleeps, about 1 s in all, and returns the first non-null
     * read. On timeout it returns null, which the caller's !! turns into a failure.
     */
    private fun <T> awaitValue(read: () -> T?): T? {
        repeat(50) {
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun connectionChangeReachesNetworkData() {
        val app = RuntimeEnvironment.getApplication()
        // A connected TYPE_WIFI info with subtype 0, marked available. The same object serves as
        // the active network and as the broadcast's extra.
        val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(wifi)
        val data = NetworkData.getInstance()
        val receiver = NetworkReceiver()

        // The broadcast's actions are hidden strings (NetworkReceiver.kt:22,28,36,55): a real action matches none.
        receiver.onReceive(app, Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            .putExtra(WifiManager.EXTRA_NETWORK_INFO, wifi))
        ShadowLooper.idleMainLooper()
        assertNull(data.networkEvents.value)

        // The receiver's own handlers feed NetworkData.
        receiver.handleNetworkState(wifi)
        // TetherState is compared with equals, so all four of its values must match the state
        // built from the Wi-Fi info above.
        assertEquals(TetherState(NetworkState.CONNECTED, true, 0, ""), data.networkEvents.value)
        receiver.handleWifiState(WifiManager.WIFI_STATE_DISABLED)
        // The disabled Wi-Fi state is turned into the WifiState constant stored in NetworkData.
        assertEquals(WifiState.TYPE_WIFI_DISABLED, data.wifiState.value)

        // The reloaded connection: the ConnectivityManager's service name is hidden (NetworkUtils.kt:13),
        // so AdPriorityQueue.getConnectInfo sees no network.
        val info = awaitValue { data.connectInfo.value }
        assertEquals(ConnectInfo.NetworkType.NOT_CONNECTED, info!!.networkType)
    }
}
