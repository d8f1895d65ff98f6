package app.widget.dialog.action.listener

import android.view.View

/** A dialog button's click: [positive] tells which of the two buttons; true when it is handled. */
interface ClickHandler {
    fun handleClick(view: View, positive: Boolean): Boolean
}
