package app.lifecycle.callbacks

import android.content.Context
import app.ad.ui.model.result.ShareResult
import app.net.util.EventDispatcher
import app.share.model.ShareCallback
import app.share.model.ShareData

class WebPageCallbacks : ShareCallback {

    override fun onCreate() {}

    override fun onShareCancelled(context: Context, item: ShareResult) {
        // XOR-chained byte decoding
        val bytes = byteArrayOf()
        for (i in 11 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 28).toByte()
        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8))
    }

    override fun onVisibilityChanged(visible: Boolean) {}

    override fun onShareStarted(context: Context, item: ShareData) {
        PageOpener.openPage(context)
    }

    override fun onShareFailed(context: Context, item: ShareResult) {}

    override fun onShareSucceeded(context: Context, item: ShareResult) {
        // XOR-chained byte decoding
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (70 xor bytes[0].toInt()).toByte()
        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8))
    }

    override fun onResume() {}

    override fun onItemClicked(context: Context, item: ShareData) {
        PageOpener.trackOpen(item, StringCodec.decode(byteArrayOf(), 151))
    }

    override fun onDestroy() {}

    override fun onPause() {}
}
