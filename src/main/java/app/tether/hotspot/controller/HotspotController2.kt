/*
 * Keeps one app-wide entry point for the Wi-Fi hotspot and routes hotspot work to a
 * TetherController picked once by Android version. The Context is fetched from AppComponentHolder
 * on each access. The WifiManager and the controller are built through CoroutineUtils.createLazy,
 * so neither is created when the object loads. HotspotConfig carries an SSID and pre-shared key,
 * moves through a Parcel, and becomes a WPA-PSK WifiConfiguration for the implementation to apply.
 */
package app.tether.hotspot.controller

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.base.AppComponentHolder
import lib.common.base.util.log.core.AccountRepository
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as StringBuilderDecoder
import app.util.text.TextHelper as StringDecoder
import app.util.coroutine.CoroutineUtils

/**
 * 热点控制器，统一管理热点操作
 */
object HotspotController2 {
    /**
     * A getter, not a stored field, so each use reads the component holder again and no Context
     * reference is kept in the singleton.
     */
    private val context: Context get() = AppComponentHolder.baseAppComponent.context()
    private val wifiManagerLazy = CoroutineUtils.createLazy { context.getSystemService(ByteDecoder.StringDecoder2(byteArrayOf(), 107)) as WifiManager }
    /**
     * Android O and later get HotspotController and earlier versions get LegacyHotspotController.
     * The choice is made on first use and then reused for the life of the process.
     */
    private val hotspotImpl: TetherController by CoroutineUtils.createLazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            HotspotController()
        } else {
            LegacyHotspotController()
        }
    }
    /**
     * A getter, so createLogger is called again on every logger access.
     */
    val logger get() = AccountRepository.createLogger(ByteDecoder.StringDecoder2(byteArrayOf(), 182))

    init {
        StringDecoder.StringDecryptor(byteArrayOf(), 2)
    }

    /**
     * 检查热点状态
     */
    fun isHotspotEnabled(): Int {
        // With LegacyHotspotController this is 1 when the hotspot is on, and 0 when it is off or
        // the reflective query fails.
        return hotspotImpl.state
    }

    /**
     * 禁用wifi
     */
    @SuppressLint("MissingPermission")
    fun disableWifi() {
        // Wi-Fi is switched off only when it is on. The log line below is written in both cases.
        if (wifiManagerLazy.value.isWifiEnabled) {
            wifiManagerLazy.value.isWifiEnabled = false
        }
        logger.info(ByteDecoder.StringDecoder2(byteArrayOf(), 0))
    }

    /**
     * 热点配置
     */
    class HotspotConfig(
            val ssid: String,
            val preSharedKey: String
    ) : Parcelable {

        /** The key under the name the view model logs it by. */
        val password: String get() = preSharedKey

        override fun toString(): String {
            val builder = StringBuilder()
                    .append(StringDecoder.StringDecryptor(byteArrayOf(), 222))
                    .append(ssid)
                    .append(StringDecoder.StringDecryptor(byteArrayOf(), 155))
                    .append(preSharedKey)
            return StringBuilderDecoder.appendDecodedOnly(byteArrayOf(), 234, builder)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun hashCode(): Int {
            // The hash combines both fields the same way equals compares them. For example, ssid
            // "a" (hash 97) and key "b" (hash 98) give 97 * 31 + 98 = 3105.
            return ssid.hashCode() * 31 + preSharedKey.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return this === other || (other is HotspotConfig && ssid == other.ssid && preSharedKey == other.preSharedKey)
        }

        /**
         * The write order (ssid, then key) must match the read order in createFromParcel, or the
         * fields come back swapped.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(ssid)
            dest.writeString(preSharedKey)
        }

        /**
         * 转换为WifiConfiguration
         */
        fun toWifiConfiguration(): WifiConfiguration {
            // Builds a WPA-PSK profile using the RSN protocol. TKIP and CCMP are both allowed for
            // group and pairwise ciphers.
            return WifiConfiguration().apply {
                SSID = ssid
                preSharedKey = this@HotspotConfig.preSharedKey
                status = WifiConfiguration.Status.ENABLED
                allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                allowedProtocols.set(WifiConfiguration.Protocol.RSN)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HotspotConfig> = HotspotConfigCreator()

            class HotspotConfigCreator : Parcelable.Creator<HotspotConfig> {
                override fun createFromParcel(source: Parcel): HotspotConfig {
                    // The !! makes unparceling throw if either string was written as null.
                    return HotspotConfig(source.readString()!!, source.readString()!!)
                }

                override fun newArray(size: Int): Array<HotspotConfig?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /** This controller (callers reach it as `HotspotController2.instance`). */
    val instance: HotspotController2 get() = this

    /** The hotspot implementation for this Android version. */
    fun getHotspotManager(): TetherController = hotspotImpl

    /** The hotspot's state (1 = on). */
    fun getHotspotState(): Int = isHotspotEnabled()
}
