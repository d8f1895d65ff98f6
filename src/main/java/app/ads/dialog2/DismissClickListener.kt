/*
 * Empty click handler for dialog buttons; clicking only lets the dialog close as it normally
 * would.
 */
package app.ads.dialog2

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {

    }

}
