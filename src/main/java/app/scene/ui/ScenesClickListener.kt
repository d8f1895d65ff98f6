/*
 * Handles a click on the feed scenes screen. It fires the fragment's pending callback with true
 * and 2, then broadcasts an event whose parameters are the view model's event parameters plus one
 * extra entry.
 */
package app.scene.ui

import OooOoo.ooO0OO0O.o0oo0Oo
import android.view.View
import app.net.util.EventDispatcher

class ScenesClickListener(private val fragment: FeedScenesFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.pendingCallback?.invoke(fragment, true, 2)
        // The callback is cleared after the call, so a later click cannot fire it a second time.
        fragment.pendingCallback = null
        // The map is copied so that adding the extra entry does not change the view model's own
        // map.
        val params = fragment.sceneViewModel.eventParams.toMutableMap()
        params[o0oo0Oo.oO0O00O(byteArrayOf(), 81)] = o0oo0Oo.oO0O00O(byteArrayOf(), 69)
        // Each byte is XOR-chained with the previous one; the first one uses a fixed key.
        val eventNameBytes = byteArrayOf()
        for (i in 16 downTo 1) {
            eventNameBytes[i] = (eventNameBytes[i].toInt() xor eventNameBytes[i - 1].toInt()).toByte()
        }
        eventNameBytes[0] = (77 xor eventNameBytes[0].toInt()).toByte()
        EventDispatcher.broadcast(String(eventNameBytes, Charsets.UTF_8), params)
    }
}
