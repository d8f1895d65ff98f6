/*
 * Wraps the WifiManager obtained from the application context: it reads and toggles the enabled
 * state, finds a saved network by name and removes it, and opens an activity by intent action.
 * Each manager-based call fetches the manager afresh through getWifiManager, which throws when the
 * service is missing. The enabled-state calls turn any exception into false, while lookup and
 * removal let exceptions propagate to the caller.
 */
package app.net.progress

import android.annotation.SuppressLint
import android.content.Intent
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import app.context.AppContext
import app.log2.LogUtils
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as StringDecoder

object WifiUtils {

    init {
        ByteDecoder.decode(byteArrayOf(), 17)
    }

    fun getWifiManager(): WifiManager {
        val appContext = AppContext.appContext;
        // Throws a NullPointerException with a decoded message when the service is absent.
        return (appContext.getSystemService(StringDecoder.decode(byteArrayOf(), 103))
            ?: throw NullPointerException(ByteDecoder.decode(byteArrayOf(), 240))) as WifiManager
    }

    fun isWifiEnabled2(): Boolean {
         return try {
            getWifiManager().isWifiEnabled;
        } catch (e: Exception) {
            e.printStackTrace();
            false;
        }
    }

    fun setWifiEnabled2(
        enabled: Boolean,
    ): Boolean {
        return try {
            // Returns the manager's own result, or false when the call throws.
            getWifiManager().setWifiEnabled(enabled);
        } catch (e: Exception) {
            e.printStackTrace();
            false;
        }
    }

    @SuppressLint("MissingPermission")
    fun findConfiguredNetwork(ssid: String): WifiConfiguration? {
        // Wraps ssid between two 0x22 characters before comparing it with each stored SSID, so
        // "Home" becomes a 6-character key. The first equal entry wins, and a null list gives
        // null.
        val decoratedSSID = "${0x22.toChar()}${ssid}${0x22.toChar()}";
        val configuredNetworks = getWifiManager().getConfiguredNetworks();
        if (configuredNetworks != null) {
            for (config in configuredNetworks) {
                if (config.SSID == decoratedSSID) {
                    return config;
                }
            }
        }
        return null;
    }

    fun removeNetwork(
        ssid: String,
    ): Boolean {
        val networkConfigs = findConfiguredNetwork(ssid);
        if (networkConfigs != null) {
            val networkId = networkConfigs.networkId;
            val manager = getWifiManager();
            // 删除网络配置和保存配置
            if (manager.removeNetwork(networkId)) {
                // The configuration is saved only after a successful removal; a failed removal
                // logs a warning and returns false.
                manager.saveConfiguration();
                return true;
            } else {
                LogUtils.logWarning(ByteDecoder.decode(byteArrayOf(), 179), StringDecoder.decode(byteArrayOf(), 248));
                return false;
            }
        } else {
            LogUtils.logWarning(ByteDecoder.decode(byteArrayOf(), 9), StringDecoder.decode(byteArrayOf(), 95) + ssid,);
            return false;
        }
    }

    fun openActionScreen() {
        val intent = Intent(ByteDecoder.decode(byteArrayOf(), 23))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 添加标志以在新任务中启动活动
        AppContext.appContext.startActivity(intent) // 启动活动
    }
}
