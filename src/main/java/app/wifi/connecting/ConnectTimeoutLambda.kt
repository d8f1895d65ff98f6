package app.wifi.connecting

import app.ui.base.ToastUtils
import app.util.text.TextHelper as DecoderHelper
import app.util.text.TextHelper as StringDecoder
import app.net.util.EventDispatcher as EventReporter
import app.net.progress.launchInScope
import com.vellafen.sceneslib.manager.network.NetworkState
import kotlinx.coroutines.delay

// Publishes the connect progress once per second until the timeout elapses, then marks the dialog as timed out.
private val kConnectTimeout: suspend (ConnectingViewModel, Long, ConnectingDialogFragment) -> Unit =
    { viewModel, timeout, dialog ->
        val startTime = System.currentTimeMillis()
        delay(1_000L)
        while (true) {
            val elapsed = System.currentTimeMillis() - startTime
            if (elapsed >= timeout) {
                EventReporter.report(
                    StringDecoder.decrypt(byteArrayOf(), 238),
                    StringDecoder.decrypt(byteArrayOf(), 226)
                )
                ToastUtils.showToast(
                    DecoderHelper.decode(byteArrayOf(), 254)
                )
                val connectState = NetworkState.ERROR_TIMEOUT
                dialog.setResult(5)
                viewModel.finishConnect(dialog, false)
                break
            }
            viewModel.progress.setValue(elapsed * 100.0f / timeout)
            delay(1000L)
        }
    }

/** How long the connecting dialog waits for the connection, in ms (not given in the code; chosen here). */
internal const val CONNECT_TIMEOUT_MS = 20_000L

/** Starts the connecting dialog's timeout: progress every second, then the timeout result. */
fun ConnectingViewModel.startTimeout(dialog: ConnectingDialogFragment) {
    launchInScope { kConnectTimeout(this@startTimeout, CONNECT_TIMEOUT_MS, dialog) }
}
