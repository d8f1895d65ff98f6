/*
 * Asks the view model's repository connector to disconnect, suspending until it answers, then
 * writes the returned result to the debug log.
 */
package app.wifi.viewmodel.coroutine

import app.home.notify.DebugLog
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as StringCipher

class DisconnectCoroutine(private val viewModel: WifiViewModel) {

    suspend fun run() {
        val disconnected = viewModel.wifiRepository.connector.disconnect()
        DebugLog.log(StringCipher.decrypt(byteArrayOf(), 65),
            StringDecoder.decode(byteArrayOf(), 50) + disconnected)
    }
}
