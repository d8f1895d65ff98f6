/*
 * Closes the Wi-Fi dialog fragment, first forwarding the click to its secondary listener when one
 * is set.
 */
package app.ui.dialog.password

import android.view.View

class DismissClickListener(private val dialog: WifiDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.secondaryListener?.onClick(v)
        dialog.dismiss()
    }
}
