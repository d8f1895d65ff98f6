package app.lockscreen.dialog

import android.content.DialogInterface
import androidx.lifecycle.Observer
import app.flow.coroutines.LockSettings
import app.lock.core.screen.ui.LockScreenFeature

// Parts of the settings popup (PopupSettingsFragment, NewsPopup) that are in no file, written from their calls.

/** "Close news" confirmed: the dialog goes and the page's activity finishes. */
class DismissAndFinishListener(private val fragment: PopupSettingsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.activity?.finish()
    }
}

/** "Close news" cancelled: nothing more than the dialog closing. */
object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {}
}

/** Observes ArgKeys.changes for the page (the first commit tells of no change it reacts to). */
class ArgObserver(private val fragment: PopupSettingsFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {}
}

/** NewsPopup's LockSettings.instance.eventLog(): the lock screen's event recorder. */
internal val LockSettings.instance: LockSettings get() = this
internal fun LockSettings.eventLog() = LockScreenFeature.recorder()
