package app.lifecycle.callbacks

import android.content.Context
import app.core.share.sdk.ads.config.model.AdSession
import app.share.model.ShareCallback
import app.share.model.ShareData
import app.net.util.EventDispatcher
import app.ui.base.BaseActivity
import app.util.crypto.strings.decoder.StringDecoder

class AppLifecycleCallbacks : ShareCallback {
    override fun onCreate()     { EventDispatcher.dispatch(unmask(byteArrayOf(), 22, 80)) }
    override fun onPause()      { EventDispatcher.dispatch(unmask(byteArrayOf(), 21, 22)) }
    override fun onResume()     {  }
    override fun onDestroy()    {  }

    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) EventDispatcher.dispatch(unmask(byteArrayOf(), 23, 132))
    }

    override fun onShareStarted(context: Context, data: ShareData) {
        PageOpener.openPage(context)
    }

    override fun onItemClicked(context: Context, data: ShareData) {
        PageOpener.trackOpen(data, StringDecoder.decode(byteArrayOf(), 0xcf))
    }

    override fun onShareSucceeded(context: Context, data: AdSession) {
        EventDispatcher.dispatch(unmask(byteArrayOf(), 19, 165))
        if (context is BaseActivity) context.showLoading(false)
    }

    override fun onShareFailed(context: Context, data: AdSession) { }

    override fun onShareCancelled(context: Context, data: AdSession) {
        EventDispatcher.dispatch(unmask(byteArrayOf(), 18, 230))
    }

    // Undoes the chained XOR: each byte from `last` down to 1 is XORed with its
    // predecessor, then the first byte is XORed with `key`.
    private fun unmask(bytes: ByteArray, last: Int, key: Int): String {
        for (i in last downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
