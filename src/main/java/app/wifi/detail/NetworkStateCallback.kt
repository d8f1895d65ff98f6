/*
 * Handles connection-state numbers from the connect dialogs: it logs every state, and sets
 * finishEvent to close the detail page only on state 2.
 */
package app.wifi.detail

import app.home.notify.DebugLog
import app.util.text.TextHelper as StringDecoder

internal class NetworkStateCallback(private val viewModel: WifiDetailViewModel) : (Int) -> Unit {
    override fun invoke(state: Int) {
        DebugLog.log(StringDecoder.decode(byteArrayOf(), 132), StringDecoder.decode(byteArrayOf(), 73) + state)
        // 2: connected
        if (state == 2) {
            viewModel.finishEvent.value = true
        }
    }
}
