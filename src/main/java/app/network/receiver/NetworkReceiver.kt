/*
 * Turns system broadcasts about Wi-Fi and network connectivity into updates on the NetworkData
 * singleton. onReceive picks a branch by intent action, reads that action's extra, and passes it
 * on: an integer Wi-Fi state goes to handleWifiState, a NetworkInfo goes to handleNetworkState, an
 * integer error code becomes an ERROR_AUTHENTICATING report, and a fourth action reloads the Wi-Fi
 * list. Every action name, extra key and log text comes from TextHelper.decode, which is imported
 * under two aliases that refer to the same helper. The companion object holds a registered flag.
 */
package app.network.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import app.crash.DebugLog
import app.util.text.TextHelper as StringDecoder
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import java.util.concurrent.atomic.AtomicBoolean
import app.util.text.TextHelper as TextDecoder

class NetworkReceiver : BroadcastReceiver() {

    /**
     * Handling stops when the intent or its action is null, so no branch runs without an action;
     * an action that matches no branch is logged and dropped. The context parameter is not used.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        val action = intent.action ?: return
        DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 230), StringDecoder.decode(byteArrayOf(), 141) + action)
        when (action) {
            StringDecoder.decode(byteArrayOf(), 200) -> {
                // If the extra is missing, the value defaults to WIFI_STATE_UNKNOWN, and
                // handleWifiState maps it to TYPE_WIFI_UNKNOWN through its else branch.
                val status = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 13), WifiManager.WIFI_STATE_UNKNOWN)
                DebugLog.logInfo(TextDecoder.decode(byteArrayOf(), 123), StringDecoder.decode(byteArrayOf(), 60) + status)
                handleWifiState(status)
            }

            StringDecoder.decode(byteArrayOf(), 128) -> {
                // If the NetworkInfo extra is missing, the method returns without logging the
                // state or updating NetworkData.
                val networkInfo = intent.getParcelableExtra<android.net.NetworkInfo>(TextDecoder.decode(byteArrayOf(), 34)) ?: return
                DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 121),
                    TextDecoder.decode(byteArrayOf(), 69) + networkInfo.state
                            + TextDecoder.decode(byteArrayOf(), 32) + networkInfo.type)
                handleNetworkState(networkInfo)
            }

            StringDecoder.decode(byteArrayOf(), 136) -> {
                // -1 is the default for a missing extra and ends handling. Code 1 and every other
                // code both report ERROR_AUTHENTICATING with the flag true and the code itself;
                // they differ only in the log line and the decoded message they pass.
                val wifiError = intent.getIntExtra(TextDecoder.decode(byteArrayOf(), 143), -1)

                when (wifiError) {
                    -1 -> return
                    1 -> {
                        DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 16), TextDecoder.decode(byteArrayOf(), 120))
                        NetworkData.getInstance().onNetworkChanged(NetworkState.ERROR_AUTHENTICATING, true,
                            wifiError, StringDecoder.decode(byteArrayOf(), 211))
                    }

                    else -> {
                        DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 251), StringDecoder.decode(byteArrayOf(), 228) + wifiError)
                        NetworkData.getInstance().onNetworkChanged(NetworkState.ERROR_AUTHENTICATING, true,
                            wifiError, TextDecoder.decode(byteArrayOf(), 50))
                    }
                }
            }

            TextDecoder.decode(byteArrayOf(), 237) -> {
                DebugLog.logInfo(TextDecoder.decode(byteArrayOf(), 182), StringDecoder.decode(byteArrayOf(), 226))
                NetworkData.getInstance().loadWifiInfoList()
            }
        }
    }

    /**
     * Maps a WifiManager state constant to the matching WifiState and logs the case, then
     * publishes the result by assigning wifiState.value. For example, WIFI_STATE_ENABLED becomes
     * TYPE_WIFI_ENABLED, and any value not listed becomes TYPE_WIFI_UNKNOWN.
     */
    fun handleWifiState(state: Int) {
        val wifiState = when (state) {
            WifiManager.WIFI_STATE_DISABLING -> {
                DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 161), StringDecoder.decode(byteArrayOf(), 6))
                WifiState.TYPE_WIFI_DISABLING
            }

            WifiManager.WIFI_STATE_DISABLED -> {
                DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 158), TextDecoder.decode(byteArrayOf(), 54))
                WifiState.TYPE_WIFI_DISABLED
            }

            WifiManager.WIFI_STATE_ENABLING -> {
                DebugLog.logInfo(TextDecoder.decode(byteArrayOf(), 32), StringDecoder.decode(byteArrayOf(), 240))
                WifiState.TYPE_WIFI_ENABLING
            }

            WifiManager.WIFI_STATE_ENABLED -> {
                DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 208), StringDecoder.decode(byteArrayOf(), 230))
                WifiState.TYPE_WIFI_ENABLED
            }

            else -> {
                DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 190), TextDecoder.decode(byteArrayOf(), 87))
                WifiState.TYPE_WIFI_UNKNOWN
            }
        }

        NetworkData.getInstance().wifiState.value = wifiState
    }

    /**
     * Each NetworkInfo.State maps to the NetworkState of the same name, and SUSPENDED or UNKNOWN
     * fall to UNKNOWN. Only CONNECTED also calls loadConnectInfo, and it does so before
     * onNetworkChanged runs.
     */
    fun handleNetworkState(info: android.net.NetworkInfo) {
        val state = when (info.state) {
            android.net.NetworkInfo.State.CONNECTED -> {
                NetworkData.getInstance().loadConnectInfo()
                NetworkState.CONNECTED
            }
            android.net.NetworkInfo.State.CONNECTING -> NetworkState.CONNECTING
            android.net.NetworkInfo.State.DISCONNECTED -> NetworkState.DISCONNECTED
            android.net.NetworkInfo.State.DISCONNECTING -> NetworkState.DISCONNECTING
            else -> NetworkState.UNKNOWN
        }

        // The second argument is true only when the network type is TYPE_WIFI. The error code is
        // always 0 on this path, unlike the authentication branch in onReceive.
        NetworkData.getInstance().onNetworkChanged(state, info.type == android.net.ConnectivityManager.TYPE_WIFI, 0, "")
    }

    companion object {
        @JvmField
        val registered = AtomicBoolean(false)

        init {
            // Decoded once at class load; the result is not used.
            TextDecoder.decode(byteArrayOf(), 132)
        }
    }
}
