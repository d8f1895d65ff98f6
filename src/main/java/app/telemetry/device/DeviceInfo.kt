/*
 * Builds a string map that describes the device for telemetry. The first access builds a map of
 * fixed values: build brand, model, SDK level, a DeviceValueReader value, the EntryProvider entry
 * value and the app token. That map is kept and copied into every result. Each call then adds two
 * values: an id cached by time, and a wifi SSID that may be blanked. getDeviceInfo is the entry
 * point, and it calls getCachedId and getBaseComponentName.
 */
package app.telemetry.device

import android.os.Build
import app.android.ExpiringValue
import app.android.WifiNetworkHelper
import app.base.AppComponentHolder
import app.base.config.SsidMarkers
import app.base.core.common.data.prefs.SpUtils as AppPrefs
import app.net.util.AppProxy
import app.router.core.state.SessionState
import app.shared.entry.EntryProvider
import app.util.text.TextHelper as TextDecoder
import app.telemetry.reader.DeviceValueReader
import app.util.text.TextHelper as StringDecoder
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

object DeviceInfo {

    // Holds the value returned by getCachedId() for 30 seconds.
    val deviceInfoCache = ExpiringValue<String>(
        30_000
    )

    /**
     * The lazy block runs once per process, so later changes to the entry value or app token do
     * not appear in getDeviceInfo results.
     */
    val deviceInfoProvider = lazy {
        LinkedHashMap<String, String>().apply {
            put(
                StringDecoder.decode(byteArrayOf(), 168),
                Build.BRAND
            )
            put(
                TextDecoder.decode(byteArrayOf(), 154),
                Build.MODEL
            )
            put(
                StringDecoder.decode(byteArrayOf(), 53),
                Build.VERSION.SDK_INT
                    .toString()
            )
            put(
                StringDecoder.decode(byteArrayOf(), 72), DeviceValueReader()
                .read()
            )
            put(
                StringDecoder.decode(byteArrayOf(), 98), EntryProvider
                .getEntry().value
            )
            put(
                TextDecoder.decode(byteArrayOf(), 68), AppProxy.getAppToken()
            )
        }
    }

    /**
     * Builds the device info map.
     *
     * Copies the static fields cached in [deviceInfoProvider] and adds the values of
     * [getCachedId] and [getBaseComponentName].
     */
    fun getDeviceInfo(includeAuthHint: Boolean): HashMap<String, String> {
        val infoMap =
            HashMap<String, String>()

        try {
            // Any exception is caught below, including one thrown while the lazy map is first
            // built. The returned map then holds only the entries added before the failure, and
            // may be empty.
            infoMap.putAll(deviceInfoProvider.value)
            infoMap[
                StringDecoder.decode(byteArrayOf(), 45)] =
                    getCachedId()
            infoMap[TextDecoder.decode(byteArrayOf(), 185)] =
                getBaseComponentName(
                    includeAuthHint
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return infoMap
    }

    /**
     * Returns the lowercased wifi SSID or an empty string. When includeAuthHint is false, the SSID
     * is kept only if it contains one of the two SsidMarkers values, so a name without either
     * marker gives an empty string.
     */
    fun getBaseComponentName(
        includeAuthHint: Boolean
    ): String {
        // The wifi SSID is skipped only when the channel matches and the stored
        // value is at most 1000.
        val ssid: String
        // The stored long defaults to 0 when it is missing, so on the matching channel a missing
        // value also skips the SSID.
        if (TextDecoder.decode(byteArrayOf(), 253) ==
            AppProxy
                .getChannel() &&
            AppPrefs
                .getLong(
                    TextDecoder.decode(byteArrayOf(), 35),
                    0L
                ) <= 1000L
        ) {
            ssid =
                ""
        } else {
            val appContext =
                AppComponentHolder
                    .baseAppComponent.context()
            // The SSID is lowercased with the default locale, so the marker checks below compare
            // against lowercased text.
            ssid =
                WifiNetworkHelper
                    .getWifiSsid(
                        appContext
                    )
                    .lowercase(
                        Locale
                            .getDefault(
                            )
                    )
        }

        // When true, the SSID is returned without the marker filter, including an empty one.
        if (includeAuthHint) return ssid

        return if (
            ssid.contains(
                SsidMarkers.primaryMarker()
            ) ||
            ssid.contains(
                SsidMarkers.secondaryMarker()
            )
        ) {
            ssid
        } else {
            ""
        }
    }

    /**
     * A non-empty cached id is returned as it is. Otherwise the id is one of two decoded values,
     * chosen by whether the session's app component provider is active, and that id is stored back
     * into the cache.
     */
    fun getCachedId(): String {
        var id = deviceInfoCache.get()
        if (id.isNullOrEmpty()) {
            id =
                if (SessionState
                        .appComponentProvider
                        .isActive()
                ) StringDecoder.decode(byteArrayOf(), 191)
                else StringDecoder.decode(byteArrayOf(), 216)
            deviceInfoCache.value =
                id
            // Stamping the current time restarts the cache's expiry window for the new id.
            deviceInfoCache
                .timestamp =
                System
                    .currentTimeMillis(
                    )
        }
        return id
    }
}
