package app.ads.dialog2

import android.widget.ImageView
import android.widget.PopupWindow

/** Enables the menu image again once the settings popup is gone (PopupToggleListener disables it on show). */
class DismissReportListener(private val anchor: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        anchor.postDelayed({ anchor.isEnabled = true }, 200)
    }
}
