/*
 * Builds the list of detail rows for one Wi-Fi network and publishes it to the view model's
 * wifiList. The name, signal strength and security rows are always added. Address, MAC and gateway
 * rows follow only when the network is marked connected and its SSID matches the live connection
 * info. Each row is a ConfigEntry2 whose second argument numbers it from 1 to 6.
 */
package app.wifi.detail

import app.config.model.ConfigEntry2
import app.network.receiver.WifiInfo2
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as StringDecryptor

suspend fun loadWifiDetails(viewModel: WifiDetailViewModel, currentWifi: WifiInfo2) {
    val configList: MutableList<ConfigEntry2> = ArrayList()
    configList.add(
        ConfigEntry2(
            0,
            1,
            StringDecryptor.decrypt(byteArrayOf(), 145),
            currentWifi.ssid
        )
    )

    // Signal Strength
    var signalStrength = StringDecryptor.decrypt(byteArrayOf(), 74)
    // Levels 1 to 4 replace the default label, and any other level, such as 0 or 5, keeps the
    // default set above.
    when (currentWifi.getSignalLevel()) {
        1 -> {
            signalStrength = StringDecryptor.decrypt(byteArrayOf(), 65)
        }

        2 -> {
            signalStrength = ByteDecoder.decode(byteArrayOf(), 166)
        }

        3 -> {
            signalStrength = ByteDecoder.decode(byteArrayOf(), 151)
        }

        4 -> {
            signalStrength = ByteDecoder.decode(byteArrayOf(), 49)
        }
    }
    configList.add(
        ConfigEntry2(
            0,
            2,
            StringDecryptor.decrypt(byteArrayOf(), 124),
            signalStrength
        )
    )

    val capabilities = currentWifi.capabilities
    // Collects the labels for each security scheme found in capabilities, with a separator between
    // them; if none match, the row value is an empty string.
    val css = StringBuilder()

    // Security
    if (capabilities.contains(ByteDecoder.decode(byteArrayOf(), 125))) {
        css.append(StringDecryptor.decrypt(byteArrayOf(), 255))
    }
    if (capabilities.contains(ByteDecoder.decode(byteArrayOf(), 236))) {
        if (!css.isEmpty()) {
            css.append(ByteDecoder.decode(byteArrayOf(), 110))
        }
        css.append(StringDecryptor.decrypt(byteArrayOf(), 22))
    }
    if (capabilities.contains(ByteDecoder.decode(byteArrayOf(), 118))) {
        if (!css.isEmpty()) {
            css.append(ByteDecoder.decode(byteArrayOf(), 216))
        }
        css.append(StringDecryptor.decrypt(byteArrayOf(), 250))
    }
    configList.add(
        ConfigEntry2(
            0,
            3,
            StringDecryptor.decrypt(byteArrayOf(), 140),
            css.toString()
        )
    )

    // Networks not marked connected stop here with three rows and skip the connection info lookup.
    if (!currentWifi.connected) {
        viewModel.wifiList.value = configList
        return
    }
    val connectInfo = viewModel.repository.connectInfoSource.getConnectInfo()

    // Connection details are only shown for the network that is currently connected
    if (connectInfo.ssid == currentWifi.ssid) {
        configList.add(
            ConfigEntry2(
                0,
                4,
                StringDecryptor.decrypt(byteArrayOf(), 204),
                connectInfo.ipAddress
            )
        )
        configList.add(
            ConfigEntry2(
                0,
                5,
                ByteDecoder.decode(byteArrayOf(), 111),
                connectInfo.macAddress
            )
        )
        configList.add(
            ConfigEntry2(
                0,
                6,
                ByteDecoder.decode(byteArrayOf(), 229),
                connectInfo.gateway
            )
        )
    }
    // A connected network whose SSID differs from the live connection still publishes only the
    // first three rows.
    viewModel.wifiList.value = configList
}
