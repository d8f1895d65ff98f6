package app.lockscreen.dialog

import android.widget.ImageView
import android.widget.PopupWindow
import app.lock.core.screen.ui.LockScreenFeature

class PopupDismissListener(@JvmField val anchorView: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val recorder = LockScreenFeature.recorder()
        // Decode the obfuscated string in place.
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (253 xor bytes[0].toInt()).toByte()
        recorder.record(String(bytes, Charsets.UTF_8))
        anchorView.postDelayed({ anchorView.isEnabled = true }, 200)
    }
}
