/*
 * Wires the close-news item of a lock-screen popup. Tapping it records an event, closes the popup
 * and asks for confirmation in an alert dialog. EasyPopup calls initViews with the inflated view,
 * and the fragment supplies the dialog's context and its positive action.
 */
package app.lockscreen.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ykandroidoya.vbctseasy.urm.krg.R.id as FeedItemIds
import com.ykandroidoya.vbctseasy.urm.krg.R.style as ThemeIds
import app.flow.coroutines.LockSettings
import app.util.text.TextHelper as StringDecoder
import com.tz.gg.zz.lock.v.popup.EasyPopup
import app.util.text.TextHelper as ByteCipher

class NewsPopup(val fragment: PopupSettingsFragment) :
    EasyPopup.OnViewListener {

    override fun initViews(view: View, popup: EasyPopup) {
        // The safe call means a layout without this item gets no text and no click handler.
        view.findViewById<TextView>(FeedItemIds.pw_item_close_news)?.apply {
            text = ByteCipher.decode(byteArrayOf(), 121)
            setOnClickListener {
                val eventLog = LockSettings.instance.eventLog()
                // The bytes are XOR-chained: undo the chain, then unmask the first byte
                val bytes = byteArrayOf()
                eventLog.record(app.util.text.TextHelper.decode(bytes, 14))
                // The popup is dismissed before the dialog is built, so the two are never shown
                // together.
                popup.dismiss()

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
                        // Colors are set after show() because AlertDialog creates its buttons only
                        // once it is shown, so getButton would return null before that.
                        getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                        getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                    }
            }
        }
    }
}
