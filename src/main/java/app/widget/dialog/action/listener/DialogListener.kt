package app.widget.dialog.action.listener

/** A dialog's two outcomes: confirmed, or dismissed. */
interface DialogListener {
    fun onConfirm()
    fun onDismiss()
}
