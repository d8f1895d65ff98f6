package app.lockscreen.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.chapter.pager.FeedItemIds
import app.chapter.pager.ThemeIds
import app.flow.coroutines.LockSettings
import app.text.codec.impl.StringDecoder
import com.tz.gg.zz.lock.v.popup.EasyPopup
import shield.text.ByteCipher

class NewsPopup(val fragment: PopupSettingsFragment) :
    EasyPopup.o0oo0Oo {

    override fun o0oo0Oo(view: View, popup: EasyPopup) {
        view.findViewById<TextView>(FeedItemIds.pw_item_close_news).apply {
            text = ByteCipher.decode(byteArrayOf(), 121)
            setOnClickListener {
                val eventLog = LockSettings.instance.eventLog()
                // The bytes are XOR-chained: undo the chain, then unmask the first byte
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 14).toByte()
                eventLog.record(String(bytes, Charsets.UTF_8))
                popup.oooOO0Oo()

                AlertDialog.Builder(
                    fragment.requireContext(),
                    ThemeIds.Theme_AppCompat_Light_Dialog_Alert
                )
                    .setTitle(StringDecoder.decode(byteArrayOf(), 63))
                    .setMessage(StringDecoder.decode(byteArrayOf(), 68))
                    .setPositiveButton(
                        ByteCipher.decode(byteArrayOf(), 122),
                        DismissAndFinishListener(fragment)
                    )
                    .setNegativeButton(
                        ByteCipher.decode(byteArrayOf(), 188),
                        NoOpClickListener
                    )
                    .show().apply {
                        getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                        getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                    }
            }
        }
    }
}
