/*
 * Implements ShareCallback by forwarding share events. A started share opens the dialog through
 * PageOpener, and a clicked item is tracked through PageOpener.trackOpen. Cancelled and succeeded
 * shares each dispatch their own decoded event name through EventDispatcher. Lifecycle hooks,
 * visibility changes and failed shares do nothing.
 */
package app.lifecycle.callbacks

import android.content.Context
import app.ads.config.AdSession2 as ShareResult
import app.util.text.TextHelper as StringCodec
import app.net.util.EventDispatcher
import app.share.model.ShareCallback
import app.share.model.ShareData

class WebPageCallbacks : ShareCallback {

    override fun onCreate() {}

    override fun onShareCancelled(context: Context, item: ShareResult) {
        // XOR-chained byte decoding
        val bytes = byteArrayOf()
        EventDispatcher.dispatch(app.util.text.TextHelper.decode(bytes, 28))
    }

    override fun onVisibilityChanged(visible: Boolean) {}

    override fun onShareStarted(context: Context, item: ShareData) {
        // Any Context may be passed, because openPage itself returns unless it is a resumed
        // activity.
        PageOpener.openPage(context)
    }

    override fun onShareFailed(context: Context, item: ShareResult) {}

    override fun onShareSucceeded(context: Context, item: ShareResult) {
        // XOR-chained byte decoding
        val bytes = byteArrayOf()
        EventDispatcher.dispatch(app.util.text.TextHelper.decode(bytes, 70))
    }

    override fun onResume() {}

    override fun onItemClicked(context: Context, item: ShareData) {
        PageOpener.trackOpen(item, StringCodec.decode(byteArrayOf(), 151))
    }

    override fun onDestroy() {}

    override fun onPause() {}
}
