/*
 * Runs the fragment's primary listener on a click, if one is set, then always dismisses the
 * fragment.
 */
package app.ui.dialog.password

import android.view.View

class DismissClickListener2(@JvmField val fragment: WifiDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.primaryListener?.onClick(v)
        fragment.dismiss()
    }
}
