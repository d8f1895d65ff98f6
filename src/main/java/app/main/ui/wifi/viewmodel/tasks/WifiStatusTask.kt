/*
 * Asks the view model's Wi-Fi repository instance to remove the connection for the given network,
 * then writes the returned result to the debug log.
 */
package app.main.ui.wifi.viewmodel.tasks

import ByteTransform.ByteStrings.StringDecoder
import app.network.receiver.WifiInfo2
import app.main.ui.wifi.log.DebugLog
import app.text.codec.bytes.decode.StringDecoder2

suspend fun runWifiStatus(
    viewModel: WifiViewModel, wifiInfo: WifiInfo2) {
    val result = viewModel.wifiRepository.instance.removeConnect(wifiInfo)
    DebugLog.log(StringDecoder2.decode(byteArrayOf(), 245), StringDecoder.StringDecryptor(byteArrayOf(), 166)+result)

}
