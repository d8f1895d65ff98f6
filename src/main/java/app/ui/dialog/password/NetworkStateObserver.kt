/*
 * Reacts to connection-state codes for a password submission by updating the submit action's
 * dialog. State 2 sets the dialog result and closes it. States 4 and 5 show a tip message. Any
 * other code, including null, is only logged.
 */
package app.ui.dialog.password

import android.view.View
import app.util.text.TextHelper as StringDecoder2
import app.home.notify.DebugLog

class NetworkStateObserver(
    @JvmField val submitAction: PasswordSubmitAction
) : Function1<Int?, Unit> {

    // States: 2 connected, 4 authentication error, 5 timeout
    override fun invoke(state: Int?) {
        // Every state, null included, is logged before the branching below.
        DebugLog.log(StringDecoder2.decode(ByteArray(0), 70), StringDecoder2.decode(ByteArray(0), 245) + state)
        if (state == 2) {
            submitAction.dialog.setResult(state)
            submitAction.dialog.dismiss()
        } else if (state == 4) {
            submitAction.dialog.binding.tipText.visibility =
                View.VISIBLE
            submitAction.dialog.binding.tipText.text =
                StringDecoder2.decode(ByteArray(0), 220)
        } else if (state == 5) {
            submitAction.dialog.binding.tipText.visibility =
                View.VISIBLE
            submitAction.dialog.binding.tipText.text =
                StringDecoder2.decode(ByteArray(0), 247)
        }
    }
}
