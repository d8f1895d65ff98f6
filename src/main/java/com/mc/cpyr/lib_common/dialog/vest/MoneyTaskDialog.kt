/*
 * Builds the money-task binding in createBinding and keeps it in a late-initialized field. Once
 * the activity is created, it wires the image button and the confirm button to listeners that each
 * receive the dialog itself. closeWithCode passes a code on to the base dialog's setResult.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.core.common.dialog.BaseDialogFragment
import app.common.lib.core.databinding.MoneyTaskBinding
import dialogactions.MoneyTaskClickListener
import dialogactions.MoneyTaskConfirmListener

/** The money-task dialog: watch a reward ad to finish the task (image button), or confirm to close. */
class MoneyTaskDialog : BaseDialogFragment() {

    private lateinit var binding: MoneyTaskBinding

    /**
     * Until createBinding has run, this throws, because the lateinit field is still unset.
     */
    fun getBinding(): ViewDataBinding = binding

    fun closeWithCode(code: Int) = setResult(code)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        MoneyTaskBinding.inflate(inflater, container, false).also { binding = it }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.imageButton.setOnClickListener(MoneyTaskClickListener(this))
        binding.btnConfirm.setOnClickListener(MoneyTaskConfirmListener(this))
    }
}
