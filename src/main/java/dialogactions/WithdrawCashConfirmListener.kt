/*
 * Confirm button of the withdraw-cash dialog: dispatches one decoded event, then closes it with a
 * plain dismiss, not the state-loss variant used by the red-packet listeners.
 */
package dialogactions

import OooOoo.ooO0OO0O.o0oo0Oo
import android.view.View
import app.net.util.EventDispatcher
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashConfirmListener(val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.instance.dispatch(o0oo0Oo.oO0O00O(byteArrayOf(), 250))
        dialog.dismiss()
    }
}
