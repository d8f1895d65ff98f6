package app.mvvm.base

import android.content.DialogInterface
import android.view.KeyEvent

/** Keeps a progress dialog up while its work runs: the back key does not close it. */
object DialogKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = keyCode == KeyEvent.KEYCODE_BACK
}
