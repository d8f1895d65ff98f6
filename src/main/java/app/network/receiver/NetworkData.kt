/*
 * Keeps one shared set of observable network values: the current connection, Wi-Fi state, the scan
 * list and network events. Construction immediately starts loading the connection info and the
 * Wi-Fi list. Each load runs on a main-thread coroutine, which fetches data from NetworkDataImpl
 * and then assigns the result to the matching value. onNetworkChanged reloads the connection only
 * on connect or disconnect, and it publishes every event.
 */
package app.network.receiver

import androidx.lifecycle.MutableLiveData as MutableValue
import app.network.scan.NetworkDataImpl
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 网络数据管理类
 */
class NetworkData {
    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent getInstance calls still create only
         * one NetworkData.
         */
        private val instance = lazy { NetworkData() }

        fun getInstance() = instance.value
    }

    private val manager = lazy { NetworkDataImpl() }

    private val scope = lazy { MainScope() }

    /**
     * 当前网络连接信息
     */
    val connectInfo = MutableValue<ConnectInfo>()


    val wifiState = MutableValue<WifiState>()

    /**
     * wifi 扫描结果列表
     */
    val wifiInfoList = MutableValue<List<WifiInfo2>>()


    /**
     * 网络连接事件
     */
    val networkEvents = MutableValue<TetherState>()




    init {
        loadConnectInfo()
        loadWifiInfoList()
    }

    /**
     * 加载当前连接的网络信息
     */
    fun loadConnectInfo() {
        // MainScope dispatches on the main thread, so assigning LiveData.value inside this block
        // is allowed.
        scope.value.launch {
            val info = manager.value.getConnectInfo()

            connectInfo.value = info
        }
    }

    /**
     * 获取已连接的WiFi
     */
    fun getConnectedWifi(): WifiInfo2? {
        // Returns the first entry marked connected, or null when no list has loaded yet or no
        // entry is connected.
        return wifiInfoList.value?.find { it.connected }
    }


    /**
     * 网络发生变化
     */
    fun onNetworkChanged(
        event: NetworkState,
        tetherState: Boolean,
        apState: Int,
        ssid: String
    ) {
        // Other states skip the reload but still reach the event below.
        if (event == NetworkState.CONNECTED || event == NetworkState.DISCONNECTED) {
            loadConnectInfo()
        }

        networkEvents.value = TetherState(event, tetherState, apState, ssid)
    }

    /**
     * 加载当前wifi列表
     */
    fun loadWifiInfoList() {
        scope.value.launch {
            val list = manager.value.getWifiInfoList()

            // A null result leaves the previously published list in place rather than clearing it.
            if (list != null) {
                wifiInfoList.value = list
            }
        }
    }
}
