/*
 * Sends a click to one of two optional listeners chosen by the positive flag: true runs the
 * positive listener, false the negative one.
 */
package app.ui.listener

import android.view.View
import app.widget.dialog.action.listener.ClickHandler

class DualClickHandler(
    val positiveClickListener: View.OnClickListener?,
    val negativeClickListener: View.OnClickListener?
) : ClickHandler {

    override fun handleClick(view: View, positive: Boolean): Boolean {
        if (positive) {
            positiveClickListener?.onClick(view)
        } else {
            negativeClickListener?.onClick(view)
        }
        // The result is true in every case, even when the chosen listener is null.
        return true
    }
}
