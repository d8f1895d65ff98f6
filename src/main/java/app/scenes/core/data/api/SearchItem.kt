package app.scenes.core.data.api

import app.network.receiver.WifiInfo2
import com.vellafen.sceneslib.manager.network.ConnectInfo

interface SearchItem {
    suspend fun scanWifiList(): List<WifiInfo2>
    suspend fun getConnectInfo(): ConnectInfo
}
