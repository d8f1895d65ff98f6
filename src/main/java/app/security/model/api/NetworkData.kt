package app.security.model.api

import app.network.receiver.WifiInfo2
import com.vellafen.sceneslib.manager.network.ConnectInfo

/** Source of the Wi-Fi scan list and the current connection (implemented by NetworkDataImpl). */
interface NetworkData {
    suspend fun getWifiInfoList(): List<WifiInfo2>?

    suspend fun getConnectInfo(): ConnectInfo?
}
