/*
 * Popup dismiss callback that records an event and re-enables the anchor ImageView.
 * PopupToggleClickListener disables that view when it shows the popup.
 */
package app.lockscreen.dialog

import android.widget.ImageView
import android.widget.PopupWindow
import app.lock.core.screen.ui.LockScreenFeature

class PopupDismissListener(@JvmField val anchorView: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val recorder = LockScreenFeature.recorder()
        // Decode the obfuscated string in place.
        val bytes = byteArrayOf()
        recorder.record(app.util.text.TextHelper.decode(bytes, 253))
        // The view is re-enabled after 200 ms on its UI thread, not at once. Until then it stays
        // disabled and ignores clicks.
        anchorView.postDelayed({ anchorView.isEnabled = true }, 200)
    }
}
