/*
 * Runs its one optional listener only when isRightClick is true; a click with false is dropped,
 * yet handleClick still returns true.
 */
package app.ui.listener

import android.view.View
import app.widget.dialog.action.listener.ClickHandler

class SingleClickListener(
    private val clickListener: View.OnClickListener?
) : ClickHandler {
    override fun handleClick(view: View, isRightClick: Boolean): Boolean {
        if (isRightClick) {
            clickListener?.onClick(view)
        }
        return true
    }
}
