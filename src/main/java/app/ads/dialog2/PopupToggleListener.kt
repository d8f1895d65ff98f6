/*
 * Opens or closes the popup on each click and logs each transition. While the popup is shown the
 * view is disabled, so further clicks on it are ignored until something enables it again.
 */
package app.ads.dialog2

import android.view.View
import android.widget.ImageView
import app.flow.coroutines.LockSettings
import com.tz.gg.zz.lock.v.popup.EasyPopup

class PopupToggleListener(
    private val popup: EasyPopup,
    private val view: ImageView
) : View.OnClickListener {
    override fun onClick(v: View?) {

        if (!popup.isShowing) {
            LockSettings.getLockScreenStore().log(run {
                val bytes = byteArrayOf()
                app.util.text.TextHelper.decode(bytes, 37)
            })
            // Showing disables the anchor, which stops a second click from opening the popup
            // again.
            popup.showAtAnchorView(view, 2, 0)
            view.isEnabled = false
        } else {
            LockSettings.getLockScreenStore().log(run {
                val bytes = byteArrayOf()
                app.util.text.TextHelper.decode(bytes, 120)
            })
            popup.dismiss()
        }
    }

}
