/*
 * Checks whether the device's current connection matches the Wi-Fi network the dialog tried to
 * join, then shows a toast, records a NetworkState result on the dialog and finishes the connect
 * flow with success or failure.
 */
package app.wifi.connecting

import app.home.notify.DebugLog
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as StringDecryptor
import app.network.receiver.WifiInfo2
import app.ui.base.ToastUtils
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState

suspend fun verifyConnectWifi(
    viewModel: ConnectingViewModel,
    wifi: WifiInfo2,
    dialog: ConnectingDialogFragment
) {
    val connectInfo = viewModel.repository.connectInfoSource.getConnectInfo()
    DebugLog.log(
        ByteDecoder.decode(byteArrayOf(), 100),
        ByteDecoder.decode(
            byteArrayOf(),
            153
        ) + connectInfo.ssid + ByteDecoder.decode(byteArrayOf(), 24) + wifi.ssid
    )
    // Success needs both a Wi-Fi network type and an SSID equal to the target's, so a matching
    // SSID on another network type counts as failure.
    if (connectInfo.networkType == ConnectInfo.NetworkType.WIFI && connectInfo.ssid == wifi.ssid) {
        ToastUtils
            .showToast(ByteDecoder.decode(byteArrayOf(), 186))
        dialog.setResult(NetworkState.CONNECTED.ordinal)
        viewModel.finishConnect(dialog, true)
    } else {
        ToastUtils.showToast(
            StringDecryptor.decrypt(
                byteArrayOf(),
                214
            )
        )
        dialog.setResult(NetworkState.ERROR_AUTHENTICATING.ordinal)
        viewModel.finishConnect(dialog, false)
    }
}
