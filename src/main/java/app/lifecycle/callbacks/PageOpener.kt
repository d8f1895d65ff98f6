/*
 * Shows an OpenAdDialog and broadcasts share-item events. openPage returns early unless the
 * context is a FragmentActivity that is not finishing, not destroyed and RESUMED. Only then does
 * it build the dialog, with ReportConsumer as the result callback. trackOpen builds a three-entry
 * string map and sends it through EventDispatcher.broadcast. Neither method keeps state.
 */
package app.lifecycle.callbacks

import OooOoo.ooO0OO0O.o0oo0Oo
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.dialog.open.OpenAdDialog
import app.ad.ui.model.AdEntry
import app.ads.config.AdSession2
import app.crash.DebugLog
import app.feed.link.Callback2
import app.net.util.EventDispatcher
import app.share.model.ShareData
import app.util.text.TextHelper as StringCodec

object PageOpener {

    init {
        o0oo0Oo.oO0O00O(byteArrayOf(), 138)
    }

    fun openPage(context: Context) {
        val activity = context as? FragmentActivity
        // A non-activity Context cannot host a fragment dialog, so the context is only logged and
        // nothing is shown.
        if (activity == null) {
            DebugLog.logInfo(
                StringCodec.decode(byteArrayOf(), 226),
                o0oo0Oo.oO0O00O(byteArrayOf(), 26) + context + StringCodec.decode(byteArrayOf(), 185)
            )
            return
        }

        if (activity.isDestroyed || activity.isFinishing) return
        // A started or paused activity gets no dialog, and the call returns silently.
        if (activity.lifecycle.currentState != Lifecycle.State.RESUMED) return

        // XOR-chained byte decoding
        val bytes = byteArrayOf()
        val param = app.util.text.TextHelper.decode(bytes, 75)

        // The same decoded param fills the Params and suffixes the fragment tag.
        OpenAdDialog.create(
            OpenAdDialog.Params(param, true, false, false),
            ReportConsumer
        )
            .showDialog(activity.supportFragmentManager, o0oo0Oo.oO0O00O(byteArrayOf(), 13) + param)
    }

    fun trackOpen(item: ShareData, networkName: String) {
        val payload = mutableMapOf<String, String>().apply {
            // A null subject becomes an empty string, since the map holds only non-null values.
            put(StringCodec.decode(byteArrayOf(), 74), item.subject.orEmpty())
            put(o0oo0Oo.oO0O00O(byteArrayOf(), 9), item.title)
            put(o0oo0Oo.oO0O00O(byteArrayOf(), 220), networkName)
        }
        EventDispatcher.broadcast(StringCodec.decode(byteArrayOf(), 91), payload)
    }

    /**
     * Only logs the dialog's AdEntry result, appended to a decoded prefix.
     */
    private object ReportConsumer : Callback2<AdEntry<AdSession2>> {
        override fun accept(report: AdEntry<AdSession2>) {
            // XOR-chained byte decoding
            val bytes = byteArrayOf()
            DebugLog.logInfo(
                StringCodec.decode(byteArrayOf(), 68),
                app.util.text.TextHelper.decode(bytes, 55) + o0oo0Oo.oO0O00O(byteArrayOf(), 187) + report
            )
        }
    }
}
