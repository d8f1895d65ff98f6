/*
 * A confirm dialog built from a DialogBean handed over in newInstance: onCreateDialog turns the
 * bean into an AlertDialog whose positive and negative buttons call the bean's callbacks. The bean
 * is kept only in a field, not in the arguments.
 */
package com.vellafen.module.widget.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** The confirm dialog of the clean pages: title, message, confirm and cancel buttons with their callbacks. */
class NormalDialogFragment : DialogFragment() {

    class DialogBean(
        val title: String,
        val content: CharSequence,
        val confirmText: String,
        val cancelText: String,
        val onConfirm: () -> Unit,
        val onCancel: () -> Unit
    )

    private var bean: DialogBean? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The bean must be set before the dialog is created; without it this throws
        // NullPointerException.
        val b = bean!!
        return AlertDialog.Builder(requireContext())
            .setTitle(b.title)
            .setMessage(b.content)
            .setPositiveButton(b.confirmText) { _, _ -> b.onConfirm() }
            .setNegativeButton(b.cancelText) { _, _ -> b.onCancel() }
            .create()
    }

    companion object {
        /**
         * Sets the bean on the new instance before it is shown.
         */
        fun newInstance(bean: DialogBean) = NormalDialogFragment().apply { this.bean = bean }
    }
}
