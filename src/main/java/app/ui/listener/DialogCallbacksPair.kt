/*
 * Routes DialogListener confirm and dismiss calls to separate nullable callbacks; each call passes
 * true, so neither callback ever receives false.
 */
package app.ui.listener

import app.feed.link.Callback2
import app.widget.dialog.action.listener.DialogListener

class DialogCallbacksPair(
    val confirmCallback: Callback2<Boolean>?,
    val dismissCallback: Callback2<Boolean>?
) : DialogListener {
    override fun onConfirm() {
        confirmCallback?.accept(true)
    }

    override fun onDismiss() {
        dismissCallback?.accept(true)
    }
}
