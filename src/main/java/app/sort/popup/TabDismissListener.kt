/*
 * Resets the tab's expand icon to the down arrow when its popup closes, and does nothing if the
 * tab has no icon.
 */
package app.sort.popup

import android.widget.PopupWindow
import app.R
import com.vellafen.module.widget.TxTab

class TabDismissListener(val tab: TxTab) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        tab.expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_white)
    }
}
