/*
 * Wraps the platform WifiManager and ConnectivityManager in suspend functions that switch to
 * Dispatchers.IO, and exposes them through one lazily created shared instance. connect first
 * awaits disconnect, then either re-enables a saved configuration or builds a new
 * WifiConfiguration from the security type code (1 to 4) and adds, saves and enables it.
 * getConnectInfo sorts the active connection into an integer code, maps that code to a
 * ConnectInfo.NetworkType with a display name, and fills address, speed, MAC and signal only for
 * Wi-Fi. removeConnect disconnects and then drops the saved configuration for one SSID.
 */
package app.core.data.model.impl.wifi

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.context.AppContext
import app.net.progress.NetworkUtils
import app.log2.LogUtils as WifiLogger
import app.net.progress.WifiUtils
import app.network.receiver.WifiInfo2
import app.log2.LogUtils
import app.device.network.MacAddressUtil
import app.util.text.TextHelper as StringAppender
import app.util.text.TextHelper as StringDecoder
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.text.TextHelper as StringCipher

/**
 * Holds no fields of its own, so every call reads the current system state through WifiUtils and
 * NetworkUtils.
 */
class AdPriorityQueue {
    companion object {
        private val TAG = StringCipher.decode(byteArrayOf(), 161)

        /**
         * Built on first access; Kotlin's default lazy mode is synchronized, so concurrent first
         * callers get the same object.
         */
        val instance: AdPriorityQueue by lazy {
            AdPriorityQueue()
        }
    }


    /**
     * 断开当前连接的WiFi
     * @return true or false
     */
    suspend fun disconnect(): Boolean {
        // Logging runs on the caller's dispatcher before the switch to IO.
        LogUtils.logInfo(StringDecoder.xor2(byteArrayOf(), 241), StringDecoder.xor2(byteArrayOf(), 40))
        return withContext(Dispatchers.IO) {
            // Returns WifiManager.disconnect's own result; nothing here confirms that the link
            // actually dropped.
            WifiUtils.getWifiManager().disconnect()
        }
    }

    /**
     * 连接WiFi
     * @param wifiInfo 要连接的WiFi
     * @param password 密码
     * @return true or false
     */
    suspend fun connect(wifiInfo: WifiInfo2, password: String): Boolean {
        // Awaits disconnect before any configuration work, so the previous network is released
        // first; the result of that disconnect is ignored.
        LogUtils.logInfo(StringCipher.decode(byteArrayOf(), 35), StringCipher.decode(byteArrayOf(), 65))
        //先断开当前连接
        disconnect()
        //开始连接
        return withContext(Dispatchers.IO) {
            var isEnable = false
            val wifiName = wifiInfo.ssid
            // The saved configuration is reused only when the password is empty and the network is
            // not open or already has a saved entry. For example, an empty password on type 3 with
            // no saved entry takes this branch, only logs a warning and returns false. An empty
            // password on type 1 with no entry goes to the else branch and builds an open
            // configuration.
            if (TextUtils.isEmpty(password) && (wifiInfo.getSecurityType() != 1 || WifiUtils.findConfiguredNetwork(wifiName) != null)) {
                val wifiConfig = WifiUtils.findConfiguredNetwork(wifiName)
                if (wifiConfig != null) {
                    val wcgID: Int = wifiConfig.networkId
                    val wm = WifiUtils.getWifiManager()
                    // With true as the second argument, the platform also disables the other
                    // configured networks. The returned flag only reports whether the enable
                    // request was accepted.
                    isEnable = wm.enableNetwork(wcgID, true)
                    // The result of reconnect is not checked; isEnable still reflects only
                    // enableNetwork.
                    wm.reconnect()
                } else {
                    WifiLogger.logWarning(
                        StringCipher.decode(byteArrayOf(), 15),
                        StringCipher.decode(byteArrayOf(), 26) + wifiName
                    )
                }
            } else {
                // 无线网络连接的逻辑
                val securityType = wifiInfo.getSecurityType()
                // The debug line joins the SSID, a fixed "***" mask in place of the password, and
                // the numeric security type.
                val logTag = StringCipher.decode(byteArrayOf(), 74)
                val logBuilder = StringBuilder()
                StringAppender.appendAfterDecoded(byteArrayOf(), 191, logBuilder, wifiName)
                StringAppender.appendWithDecoded(byteArrayOf(), 34, logBuilder, "***")
                WifiLogger.logDebug(
                    logTag,
                    logBuilder.append(StringCipher.decode(byteArrayOf(), 156)).append(securityType).toString()
                )
                val wifiManager = WifiUtils.getWifiManager()
                // Runs before the new configuration is added. Its result is not checked, so a
                // failed removal does not stop the connect.
                WifiUtils.removeNetwork(wifiName)

                //创建配置类
                val wifiConfig: WifiConfiguration = WifiConfiguration()
                with(wifiConfig) {
                    // The bit sets are cleared so that only the flags set in the branch for the
                    // security type are applied.
                    allowedAuthAlgorithms.clear()
                    allowedGroupCiphers.clear()
                    allowedKeyManagement.clear()
                    allowedPairwiseCiphers.clear()
                    allowedProtocols.clear()
                }
                val ssidBuilder = StringBuilder()
                StringAppender.appendAfterDecoded(byteArrayOf(), 155, ssidBuilder, wifiName)
                // The SSID is assembled from the network name by the StringAppender helpers. It is
                // set before the security branch, so it applies to every type.
                wifiConfig.SSID = StringAppender.appendAndBuild(byteArrayOf(32), 2, ssidBuilder)
                // 根据网络的加密方式设置相应的配置
                when (securityType) {
                    // A security type outside 1 to 4 matches no branch, so addNetwork receives
                    // only the SSID and the cleared bit sets.
                    1 -> {
                        // 开放网络
                        wifiConfig.apply {
                            // An open network carries no key; an empty first WEP slot and
                            // KeyMgmt.NONE with index 0 describe it.
                            wepKeys[0] = ""
                            allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                            wepTxKeyIndex = 0
                        }
                    }

                    2 -> {
                        // WEP网络
                        wifiConfig.apply {
                            hiddenSSID = true
                            val keyBuilder = StringBuilder()
                            StringAppender.appendAfterDecoded(byteArrayOf(), 76, keyBuilder, password)
                            // The key goes into slot 0, which matches wepTxKeyIndex = 0 set below.
                            wepKeys[0] = StringAppender.appendAndBuild(byteArrayOf(-40), 250, keyBuilder)
                            allowedAuthAlgorithms.apply {
                                set(WifiConfiguration.AuthAlgorithm.SHARED)
                            }
                            allowedGroupCiphers.apply {
                                set(WifiConfiguration.GroupCipher.CCMP)
                                set(WifiConfiguration.GroupCipher.TKIP)
                                set(WifiConfiguration.GroupCipher.WEP40)
                                set(WifiConfiguration.GroupCipher.WEP104)
                            }
                            allowedKeyManagement.apply {
                                set(WifiConfiguration.KeyMgmt.NONE)
                            }
                            // Key management stays NONE for WEP, and SHARED authentication is the
                            // only algorithm allowed.
                            wepTxKeyIndex = 0
                        }
                    }

                    3 -> {
                        // WPA网络
                        wifiConfig.apply {
                            val keyBuilder = StringBuilder()
                            StringAppender.appendWithDecoded(byteArrayOf(), 61, keyBuilder, password)
                            // The pre-shared key is built from the password through the same
                            // helpers as the SSID.
                            preSharedKey = StringAppender.appendAndBuild(byteArrayOf(-63), 227, keyBuilder)
                            hiddenSSID = true
                            allowedAuthAlgorithms.apply {
                                set(WifiConfiguration.AuthAlgorithm.OPEN)
                            }
                            allowedGroupCiphers.apply {
                                set(WifiConfiguration.GroupCipher.TKIP)
                            }
                            allowedKeyManagement.apply {
                                set(WifiConfiguration.KeyMgmt.WPA_PSK)
                            }
                            allowedPairwiseCiphers.apply {
                                set(WifiConfiguration.PairwiseCipher.TKIP)
                            }
                            // Type 3 is limited to TKIP and the WPA protocol, unlike type 4, which
                            // also allows CCMP and leaves allowedProtocols empty.
                            allowedProtocols.apply {
                                set(WifiConfiguration.Protocol.WPA)
                            }
                            status = WifiConfiguration.Status.ENABLED
                        }
                    }

                    4 -> {
                        // WPA/WPA2网络
                        wifiConfig.apply {
                            val keyBuilder = StringBuilder()
                            StringAppender.appendWithDecoded(byteArrayOf(), 52, keyBuilder, password)
                            preSharedKey = StringAppender.appendAndBuild(byteArrayOf(-6), 216, keyBuilder)
                            hiddenSSID = true
                            allowedAuthAlgorithms.apply {
                                set(WifiConfiguration.AuthAlgorithm.OPEN)
                            }
                            // Both TKIP and CCMP are allowed for group and pairwise ciphers, so
                            // either cipher offered by the access point can be matched.
                            allowedGroupCiphers.apply {
                                set(WifiConfiguration.GroupCipher.TKIP)
                                set(WifiConfiguration.GroupCipher.CCMP)
                            }
                            allowedKeyManagement.apply {
                                set(WifiConfiguration.KeyMgmt.WPA_PSK)
                            }
                            allowedPairwiseCiphers.apply {
                                set(WifiConfiguration.PairwiseCipher.TKIP)
                                set(WifiConfiguration.PairwiseCipher.CCMP)
                            }
                            status = WifiConfiguration.Status.ENABLED
                        }
                    }
                }

                // 添加配置并连接
                val netId = wifiManager.addNetwork(wifiConfig)
                // addNetwork returns -1 when the platform rejects the configuration; isEnable then
                // stays false and no enable is attempted.
                if (netId == -1) {
                    WifiLogger.logWarning(
                        StringCipher.decode(byteArrayOf(), 219),
                        StringDecoder.xor2(byteArrayOf(), 111)
                    )
                } else {
                    // 保存配置并启用网络
                    wifiManager.saveConfiguration()
                    val wm = WifiUtils.getWifiManager()
                    isEnable = wm.enableNetwork(netId, true)
                    wm.reconnect()
                }
            }
            // A true result means only that the enable request for the chosen network id was
            // accepted, not that the device has already associated.
            return@withContext isEnable
        }
    }


    /**
     * Asynchronously retrieves information about the current network connection.
     * The returned ConnectInfo object contains the network type, name, IP address,
     * speed, MAC address and signal level.
     *
     * @return ConnectInfo containing details about the current network.
     */
    @SuppressLint("HardwareIds")
    suspend fun getConnectInfo(): ConnectInfo {
        LogUtils.logInfo(StringCipher.decode(byteArrayOf(), 46), StringCipher.decode(byteArrayOf(), 17))
        // These defaults are returned unchanged for every non-Wi-Fi type, and also for Wi-Fi when
        // connectionInfo cannot be read.
        var networkName = ""
        var ipAddress = ""
        var speed = ""
        var mac = ""
        var signalStrength = 0
        return withContext(Dispatchers.IO) {
            // The order of the checks matters. No network gives code 1, Wi-Fi gives code 6, and
            // the telephony type is read only when neither applies, giving codes 2 to 5 or 7 for
            // any other radio type.
            val netType = when {
                // Check if the network is available
                !NetworkUtils.isNetworkAvailable() -> 1
                // Check if the connected network is WiFi
                try {
                    val manager = NetworkUtils.getConnectivityManager()
                    // From Android Q the transport of the active network is checked. Older
                    // versions use activeNetworkInfo, which also requires the connection to be up.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                        networkCapabilities != null &&
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    } else {
                        val activeNetworkInfo = manager.activeNetworkInfo
                        activeNetworkInfo != null && activeNetworkInfo.isConnected &&
                                activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI
                    }
                } catch (e: Exception) {
                    // An exception counts as "not Wi-Fi", so detection falls through to the
                    // cellular check.
                    e.printStackTrace()
                    false
                } -> 6
                else -> {
                    val telephonyManager = AppContext.appContext.getSystemService(
                        StringDecoder.xor2(byteArrayOf(), 135)
                    ) as TelephonyManager
                    // networkType groups the radio technologies by generation: for example,
                    // NETWORK_TYPE_HSPAP gives 3 and NETWORK_TYPE_LTE gives 4.
                    when (telephonyManager.networkType) {
                        TelephonyManager.NETWORK_TYPE_GPRS, // 2G
                        TelephonyManager.NETWORK_TYPE_EDGE, // 2G
                        TelephonyManager.NETWORK_TYPE_CDMA, // 2G
                        TelephonyManager.NETWORK_TYPE_1xRTT, // 2G
                        TelephonyManager.NETWORK_TYPE_IDEN // 2G
                        -> 2
                        // 3G类网络
                        TelephonyManager.NETWORK_TYPE_UMTS, // 3G
                        TelephonyManager.NETWORK_TYPE_EVDO_0, // 3G
                        TelephonyManager.NETWORK_TYPE_EVDO_A, // 3G
                        TelephonyManager.NETWORK_TYPE_HSDPA, // 3G
                        TelephonyManager.NETWORK_TYPE_HSPA, // 3G
                        TelephonyManager.NETWORK_TYPE_HSUPA, // 3G
                        TelephonyManager.NETWORK_TYPE_EVDO_B, // 3G
                        TelephonyManager.NETWORK_TYPE_EHRPD, // 3G
                        TelephonyManager.NETWORK_TYPE_HSPAP // 3G
                        -> 3
                        // 4G类网络
                        TelephonyManager.NETWORK_TYPE_LTE -> 4
                        TelephonyManager.NETWORK_TYPE_NR -> 5 // 5G
                        else -> 7
                    }
                }
            }
            val networkType: ConnectInfo.NetworkType
            // Code 7 has no branch of its own and ends in the else case as UNKNOWN.
            when (netType) {
                1 -> {
                    networkType = ConnectInfo.NetworkType.NOT_CONNECTED
                    networkName = StringDecoder.xor2(byteArrayOf(), 189)
                }

                3 -> {
                    networkType = ConnectInfo.NetworkType.MOBILE_3G
                    networkName = StringDecoder.xor2(byteArrayOf(), 56)
                }

                2 -> {
                    networkType = ConnectInfo.NetworkType.MOBILE_2G
                    networkName = StringCipher.decode(byteArrayOf(), 107)
                }

                4 -> {
                    networkType = ConnectInfo.NetworkType.MOBILE_4G
                    networkName = StringDecoder.xor2(byteArrayOf(), 65)
                }

                5 -> {
                    networkType = ConnectInfo.NetworkType.MOBILE_5G
                    networkName = StringCipher.decode(byteArrayOf(), 76)
                }

                6 -> {
                    networkType = ConnectInfo.NetworkType.WIFI
                    // A failure here leaves wifiInfo null, so the type stays WIFI while the name
                    // and all other fields keep their defaults.
                    val wifiInfo = try {
                        WifiUtils.getWifiManager().connectionInfo
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (wifiInfo != null) {
                        networkName = wifiInfo.ssid ?: ""
                        // Remove quotes for SSID readability
                        if (networkName.length > 0 && networkName[0] == '"' && networkName.endsWith('"')) {
                            networkName = networkName.substring(1, networkName.length - 1)
                        }
                        // When the stripped name equals one decoded value, it is replaced by
                        // another decoded value.
                        if (networkName == StringDecoder.xor2(
                                byteArrayOf(),
                                85
                            )
                        ) networkName = StringDecoder.xor2(byteArrayOf(), 160)

                        // calculateSignalLevel with 5 levels maps the RSSI to a value from 0 to 4.
                        signalStrength =
                            WifiManager.calculateSignalLevel(wifiInfo.rssi, 5) // Convert RSSI to a level
                        // The address integer holds its lowest byte first. For example, 0x0101A8C0
                        // yields 192, 168, 1 and 1, joined by decoded separators.
                        ipAddress = "" + ((wifiInfo.ipAddress and 0xff)) +
                                StringCipher.decode(byteArrayOf(), 223) + ((wifiInfo.ipAddress shr 8 and 0xff)) +
                                StringDecoder.xor2(byteArrayOf(), 208) + ((wifiInfo.ipAddress shr 16 and 0xff)) +
                                StringDecoder.xor2(byteArrayOf(), 115) + ((wifiInfo.ipAddress shr 24 and 0xff))

                        // The speed string is the integer link speed followed by a decoded suffix.
                        speed = StringAppender.appendAndBuild(
                            byteArrayOf(), 236, StringBuilder().append(wifiInfo.linkSpeed)
                        )
                        // MacAddressUtil is tried first; the WifiInfo MAC is used only when it
                        // returns null.
                        mac = MacAddressUtil.getMacAddress() ?: wifiInfo.macAddress
                    }
                }
                else -> {
                    // Unknown network type
                    networkType = ConnectInfo.NetworkType.UNKNOWN
                    networkName = StringCipher.decode(byteArrayOf(), 53)
                }
            }
            // The arguments follow ConnectInfo's order: type, name, IP, speed, MAC, signal level.
            return@withContext ConnectInfo(networkType, networkName, ipAddress, speed, mac, signalStrength)
        }
    }

    /**
     * 断开当前连接并移除该WiFi的配置
     * @param wifiInfo WiFiInfo对象
     * @return true or false
     */

    suspend fun removeConnect(wifiInfo: WifiInfo2): Boolean {
        // Logging happens on the caller's dispatcher before the switch to IO.
        LogUtils.logInfo(
            StringCipher.decode(byteArrayOf(), 235),
            StringDecoder.xor2(byteArrayOf(), 61)
        )
        return withContext(Dispatchers.IO) {
            WifiUtils.getWifiManager().disconnect()
            // The disconnect result is discarded; the function returns only the result of removing
            // the saved network for this SSID.
            WifiUtils.removeNetwork(wifiInfo.ssid)
        }
    }
}
