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

        if (!popup.o0Oo00oO()) {
            LockSettings.getPrimaryStore().record(run {
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 37).toByte()
                String(bytes, Charsets.UTF_8)
            })
            popup.OooO0oo(view, 2, 0)
            view.isEnabled = false
        } else {
            LockSettings.getPrimaryStore().record(run {
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 120).toByte()
                String(bytes, Charsets.UTF_8)
            })
            popup.oooOO0Oo()
        }
    }

}
