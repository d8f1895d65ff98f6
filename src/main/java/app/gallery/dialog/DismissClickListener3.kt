/*
 * Closes the given confirm dialog when the view it is attached to is clicked.
 */
package app.gallery.dialog

import android.view.View

class DismissClickListener3(val host: ConfirmDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        host.dismiss()
    }
}
