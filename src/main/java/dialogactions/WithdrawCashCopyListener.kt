/*
 * Copy button of the withdraw-cash dialog: reads the withdraw button's text, dispatches one
 * decoded event and dismisses the dialog.
 */
package dialogactions

import OooOoo.ooO0OO0O.o0oo0Oo
import android.view.View
import com.mc.cpyr.lib_common.databinding.WithdrawCashBinding
import app.net.util.EventDispatcher
import app.util.text.TextHelper as StringDecoder2
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashCopyListener(val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The result of this comparison is not used.
        StringDecoder2.decode(byteArrayOf(), 136) ==
                (dialog.binding as WithdrawCashBinding).btnWithdraw.text
        // The event goes out on every click, whatever the button text, and before dismiss while
        // the dialog is still open.
        EventDispatcher.instance.dispatch(o0oo0Oo.oO0O00O(byteArrayOf(), 208))
        dialog.dismiss()
    }
}
