/*
 * On click, notifies the dialog's listener, if one is set, of confirmation, then dismisses the
 * dialog.
 */
package app.gallery.dialog

import android.view.View

/**
 * dismiss click listener
 *
 */
internal class DismissClickListener(val dialog: ConfirmDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.listener?.onConfirm()
        dialog.dismiss()
    }

}
