/*
 * Adapts two lambdas to ConfirmDialogFragment.ConfirmListener: delete runs the first and onConfirm
 * runs the second, with nothing else done.
 */
package app.gallery.ui

import app.gallery.dialog.ConfirmDialogFragment

class DeleteCallbacks constructor(
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit
) : ConfirmDialogFragment.ConfirmListener {
    override fun delete() {
        primaryAction()
    }

    override fun onConfirm() {
        secondaryAction()
    }
}
