/*
 * Implements ShareCallback by turning selected lifecycle and share events into EventDispatcher
 * events, each named by a string that TextHelper.decode builds from a byte array and a number.
 * Starting a share opens a page through PageOpener, and clicking an item records an open on
 * PageOpener. A successful share also hides the loading indicator when the context is a
 * BaseActivity, while resume, destroy and failure do nothing.
 */
package app.lifecycle.callbacks

import android.content.Context
import app.ads.config.AdSession2 as AdSession
import app.share.model.ShareCallback
import app.share.model.ShareData
import app.net.util.EventDispatcher
import app.ui.base.BaseActivity
import app.util.text.TextHelper
import app.util.text.TextHelper as StringDecoder

class AppLifecycleCallbacks : ShareCallback {
    override fun onCreate()     { EventDispatcher.dispatch(TextHelper.decode(byteArrayOf(), 80)) }
    override fun onPause()      { EventDispatcher.dispatch(TextHelper.decode(byteArrayOf(), 22)) }
    override fun onResume()     {  }
    override fun onDestroy()    {  }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // Only a change to visible dispatches an event; becoming hidden is ignored.
        if (isVisible) EventDispatcher.dispatch(TextHelper.decode(byteArrayOf(), 132))
    }

    override fun onShareStarted(context: Context, data: ShareData) {
        PageOpener.openPage(context)
    }

    override fun onItemClicked(context: Context, data: ShareData) {
        PageOpener.trackOpen(data, StringDecoder.decode(byteArrayOf(), 0xcf))
    }

    override fun onShareSucceeded(context: Context, data: AdSession) {
        EventDispatcher.dispatch(TextHelper.decode(byteArrayOf(), 165))
        // The type check smart-casts the context, so other contexts skip this step instead of
        // failing a cast.
        if (context is BaseActivity) context.showLoading(false)
    }

    override fun onShareFailed(context: Context, data: AdSession) { }

    override fun onShareCancelled(context: Context, data: AdSession) {
        EventDispatcher.dispatch(TextHelper.decode(byteArrayOf(), 230))
    }
}
