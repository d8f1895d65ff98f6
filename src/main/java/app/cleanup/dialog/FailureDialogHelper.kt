package app.cleanup.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.cleanup.R

/** Tells the user that a settings page or tool could not be opened. */
object FailureDialogHelper {
    fun showFailureDialog(context: Context) {
        AlertDialog.Builder(context).setMessage(R.string.cleanup_tools_failed)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}
