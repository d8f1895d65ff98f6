/*
 * Serves as a view click callback that writes a debug log entry and then dismisses the password
 * dialog.
 */
package app.ui.dialog.password

import android.view.View
import app.util.text.TextHelper as StringDecoder
import app.net.util.EventDispatcher

class DismissDialogLambda(private val dialog: WifiPasswordDialog) : (View) -> Unit {
    override fun invoke(p1: View) {
        EventDispatcher.DebugLog.log(StringDecoder.decode(byteArrayOf(), 216))
        dialog.dismiss()
    }
}
