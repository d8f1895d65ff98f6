package app.console.fragment

import android.content.DialogInterface
import android.widget.EditText

/** The console gate's password dialog button (DownloadTask): the dialog closes; no file shows a check past it. */
class SearchViewModel(private val task: DownloadTask, private val editText: EditText) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
