/*
 * On click, stores the current time in the key-value store, dismisses the controller's guide if
 * one is set, then reports an event.
 */
package app.news.guide

import android.view.View
import app.storage.mmkv.MmkvStore
import app.net.util.EventDispatcher

internal class DismissGuideClickListener(val owner: GuideLauncher) : View.OnClickListener {
    override fun onClick(v: View) {
        MmkvStore.getInstance().putLong(System.currentTimeMillis())

        owner.host.owner.guide?.dismiss()

        EventDispatcher.instance.trackEvent(app.util.text.TextHelper.decode(byteArrayOf(), 142))
    }
}
