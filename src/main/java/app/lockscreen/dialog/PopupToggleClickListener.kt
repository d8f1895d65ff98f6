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
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 146).toByte()
            recorder.record(String(bytes, Charsets.UTF_8))
            arrowView.showAtAnchorView(popup, 2, 0)
            popup.isEnabled = false
        } else {
            val recorder = LockScreenFeature.recorder()
            // Decode the obfuscated string in place.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 30).toByte()
            recorder.record(String(bytes, Charsets.UTF_8))
            arrowView.dismiss()
        }
    }
}
