package app.wifi.connecting

import app.ui.base.ToastUtils
import app.util.decode.DecoderHelper
import app.util.text.StringDecoder
import app.wifi.report.EventReporter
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
                dialog.setState(5)
                viewModel.finishConnect(dialog, false)
                break
            }
            viewModel.progress.setValue(elapsed * 100.0f / timeout)
            delay(1000L)
        }
    }
