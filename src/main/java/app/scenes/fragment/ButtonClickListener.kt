/*
 * Handles a tap on the scene's action button: it broadcasts the view model's parameters plus one
 * added entry as an event, then passes the session result to the fragment's callback.
 */
package app.scenes.fragment

import android.view.View
import app.net.util.EventDispatcher

class ButtonClickListener(
    @JvmField val fragment: ScenesFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.apply {
            val params = viewModel.getParams().toMutableMap()
            params[OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 48)] =
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 31)
            // XOR-decode the bytes in place, back to front
            val bs = byteArrayOf()
            EventDispatcher.broadcast(app.util.text.TextHelper.decode(bs, 77), params)
            fragment.apply {
                val value = viewModel.sessionData.getInstance().result
                resultCallback?.onResult(this, value)
                // Nulling the callback makes a later tap, or the delayed report in ScenesFragment,
                // skip the call, so the result is delivered at most once.
                resultCallback = null
            }
        }
    }
}
