/*
 * Shows a dialog that asks for the password of the WifiInfo2 passed to newInstance, and touching
 * outside it does not cancel it. newInstance puts the network into the shared ArgsStore singleton,
 * and onActivityCreated reads an entry back into viewModel before it wires the button listeners.
 * The keyboard is requested 500 ms after each resume through the handler field, and onPause clears
 * that request.
 */
package app.ui.dialog.password

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.fragment.ArgsStore
import app.base.core.common.dialog.BaseDialogFragment
import app.context.AppContext
import app.network.receiver.WifiInfo2
import app.wifi.R.layout as WifiDialogLayouts
import app.databinding.wifi.InputDialogBaseBinding
import app.home.notify.SoftInputReceiver
import app.network.setDebouncedClickListener
import lib.common.base.util.log.core.AccountRepository as DebugLog

class WifiPasswordDialog : BaseDialogFragment() {

    val viewModel = ObservableField<WifiInfo2>()
    lateinit var binding: InputDialogBaseBinding
    val handler = Handler()

    companion object {
        init {
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 18)
        }

        // The returned fragment has no Bundle arguments, so the network exists only in
        // ArgsStore.instance, which is created here if it is still null.
        fun newInstance(wifiInfo: WifiInfo2): WifiPasswordDialog {
            if (ArgsStore.instance == null) {
                ArgsStore.instance = ArgsStore()
            }
            ArgsStore.instance!!.put(
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 72), wifiInfo
            )
            return WifiPasswordDialog()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<InputDialogBaseBinding>(
            inflater, WifiDialogLayouts.wifi_dialog_input_password, container, false, null
        ).also {
            // The binding is kept because onActivityCreated and the delayed runnable in onResume
            // use it. As a lateinit, reading it before createBinding runs throws.
            binding = it
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (ArgsStore.instance == null) {
            ArgsStore.instance = ArgsStore()
        }
        viewModel.set(
            ArgsStore.instance!!.get(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 220)) as? WifiInfo2
        )

        // The safe cast gives null when the entry is missing or is not a WifiInfo2. The dialog
        // then closes, and none of the listeners below are attached.
        viewModel.get() ?: return dismissAllowingStateLoss()
        DebugLog.log(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 72))
        binding.viewModel = this@WifiPasswordDialog
        // cancelBtn carries the submit action attached below and starts out disabled.
        binding.cancelBtn.isEnabled = false
        binding.tipText.visibility = View.GONE

        binding.button.setDebouncedClickListener(DismissDialogLambda(this))
        binding.confirmEdit.addTextChangedListener(MinLengthWatcher(this))
        binding.cancelBtn.setDebouncedClickListener(PasswordSubmitAction(this))
        binding.iconView.setDebouncedClickListener(PasswordVisibilityToggle(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing every callback cancels a keyboard request from onResume that has not run yet,
        // so it cannot touch the view after a pause.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        handler.postDelayed({
            val requestSoftKeyboard: View = binding.confirmEdit
            requestSoftKeyboard.let {
                it.isFocusable = true
                it.isFocusableInTouchMode = true
                it.requestFocus()
                val imm =
                    AppContext.application
                        .getSystemService(
                            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 251)
                        ) as InputMethodManager
                // After showSoftInput, toggleSoftInput with SHOW_FORCED asks the input method a
                // second time.
                imm.showSoftInput(it, 0, SoftInputReceiver(Handler()))
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1) // 强制显示键盘
            }
        }, 500)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
