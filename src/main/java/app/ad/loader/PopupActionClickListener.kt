package app.ad.loader

import android.view.View
import app.net.util.EventDispatcher
import com.tz.gg.zz.popup.ui.PopupScenesFragment

class PopupActionClickListener(val fragment: PopupScenesFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (89 xor bytes[0].toInt()).toByte()
        EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), fragment.getConsentManager().getParams())
        fragment.getConsentManager().dismiss(fragment.requireActivity())
    }
}
