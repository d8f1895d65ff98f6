/*
 * Click handler that toggles an EasyPopup. The field arrowView holds the popup and popup holds the
 * ImageView anchor. When the popup is hidden, it records one event, shows the popup at the anchor
 * and disables the anchor. When the popup is showing, it records a different event and dismisses
 * it.
 */
package app.lockscreen.dialog

import android.view.View
import android.widget.ImageView
import app.lock.core.screen.ui.LockScreenFeature
import com.tz.gg.zz.lock.v.popup.EasyPopup

class PopupToggleClickListener(
    @JvmField val arrowView: EasyPopup,
    @JvmField val popup: ImageView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!arrowView.isShowing) {
            val recorder = LockScreenFeature.recorder()
            // Decode the obfuscated string in place.
            val bytes = byteArrayOf()
            recorder.record(app.util.text.TextHelper.decode(bytes, 146))
            arrowView.showAtAnchorView(popup, 2, 0)
            // The anchor stays disabled until PopupDismissListener re-enables it 200 ms after
            // dismissal.
            popup.isEnabled = false
        } else {
            val recorder = LockScreenFeature.recorder()
            // Decode the obfuscated string in place.
            val bytes = byteArrayOf()
            recorder.record(app.util.text.TextHelper.decode(bytes, 30))
            // Dismissing fires the popup's dismiss listener, if one is set, and that listener
            // performs the re-enable.
            arrowView.dismiss()
        }
    }
}
