package app.cleanup.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import app.R

/** Tells the user that a settings page could not be opened: a dialog over an activity, else a toast. */
object FailureDialogHelper {
    fun showFailureDialog(context: Context) {
        if (context is Activity) {
            AlertDialog.Builder(context).setMessage(R.string.settings_open_failed)
                .setPositiveButton(android.R.string.ok, null).show()
        } else {
            Toast.makeText(context, R.string.settings_open_failed, Toast.LENGTH_SHORT).show()
        }
    }
}
