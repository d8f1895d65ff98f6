/*
 * Shows a title and message in a dialog that closes only through its two buttons. Each button
 * reports its DialogInterface constant through notifyResult, then dismisses while allowing state
 * loss, so a click after the state is saved does not throw.
 */
package app.scenes.model.ap.events

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.core.common.dialog.BaseDialogFragment as BaseBindingDialog
import app.scenes.databinding.DialogBindingBase

class SettingPermissionDialog : BaseBindingDialog() {
    lateinit var binding : DialogBindingBase
    /**
     * Stores the binding in the lateinit field that onActivityCreated reads, so this must run
     * before it.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DialogBindingBase.inflate(inflater, container, false)
        return binding
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.message = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 222)
        binding.title = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 208)
        binding.cancelButton.setOnClickListener { notifyResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
            }
        binding.okButton.setOnClickListener { notifyResult(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
            }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off dismissal by back press and outside touch, so every close goes through a
        // button and reports a result.
        isCancelable = false
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
