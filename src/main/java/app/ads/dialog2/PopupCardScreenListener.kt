package app.ads.dialog2

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ad.dialog.R
import com.tz.gg.zz.lock.v.popup.EasyPopup

/** Sets up the empty screen's settings popup: its close item dismisses it and asks in the exit dialog. */
class PopupCardScreenListener(val fragment: EmptyScreenFragment) : EasyPopup.OnViewListener {
    override fun initViews(view: View, popup: EasyPopup) {
        view.findViewById<View>(R.id.close_item)?.setOnClickListener {
            popup.dismiss()
            AlertDialog.Builder(fragment.requireContext())
                .setPositiveButton(android.R.string.ok, ExitDialogListener(fragment))
                .setNegativeButton(android.R.string.cancel, DismissClickListener)
                .show()
        }
    }
}
