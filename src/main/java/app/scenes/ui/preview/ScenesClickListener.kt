/*
 * Handles a tap on the scene's action button. It copies the view model's params, adds one entry,
 * and broadcasts the map through EventDispatcher. It then reports success to the fragment's
 * pending callback.
 */
package app.scenes.ui.preview

import android.view.View
import app.net.util.EventDispatcher

class ScenesClickListener (
val fragment: ScenesFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // merge scene params
        val params =
            fragment.viewModel.getParams().toMutableMap()
        params[ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 79)] =
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 228)

        // XOR-chain decoding of the inlined bytes
        val bs = byteArrayOf()
        EventDispatcher.broadcast(app.util.text.TextHelper.decode(bs, 77), params)
        fragment.pendingCallbacks?.onResult(fragment, true)
        // Clearing the callback after the call means a second tap still broadcasts but does not
        // notify the callback again.
        fragment.pendingCallbacks = null
    }

}
