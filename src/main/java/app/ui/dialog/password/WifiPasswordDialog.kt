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
import app.framework.ui.base.dialog.BaseDialogFragment
import app.context.AppContext
import app.network.receiver.WifiInfo2
import app.main.ui.wifi.WifiDialogLayouts
import app.databinding.wifi.InputDialogBaseBinding
import app.home.notify.SoftInputReceiver
import app.main.util.view.setDebouncedClickListener
import app.tools.debug.log.core.DebugLog

class WifiPasswordDialog : BaseDialogFragment() {

    val viewModel = ObservableField<WifiInfo2>()
    private lateinit var binding: InputDialogBaseBinding
    val handler = Handler()

    companion object {
        init {
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 18)
        }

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

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<InputDialogBaseBinding>(
            inflater, WifiDialogLayouts.wifi_dialog_input_password, container, false, null
        ).also {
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

        viewModel.get() ?: return dismissAllowingStateLoss()
        DebugLog.log(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 72))
        binding.viewModel = this@WifiPasswordDialog
        binding.cancelButton.isEnabled = false
        binding.messageText.visibility = View.GONE

        binding.closeIcon.setDebouncedClickListener(DismissDialogLambda(this))
        binding.inputField.addTextChangedListener(MinLengthWatcher(this))
        binding.confirmButton.setDebouncedClickListener(PasswordSubmitAction(this))
        binding.cancelButton.setDebouncedClickListener(PasswordVisibilityToggle(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        handler.postDelayed({
            val requestSoftKeyboard: View = binding.inputField
            requestSoftKeyboard.let {
                it.isFocusable = true
                it.isFocusableInTouchMode = true
                it.requestFocus()
                val imm =
                    AppContext.getApplication()
                        .getSystemService(
                            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 251)
                        ) as InputMethodManager
                imm.showSoftInput(it, 0, SoftInputReceiver(Handler()))
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1) // 强制显示键盘
            }
        }, 500)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
