/*
 * Shows a full-screen dialog with cancel and open buttons and reports the user's choice to a
 * callback passed to the constructor. onCreate sets the style first, onCreateDialog makes the
 * dialog impossible to dismiss by back key, outside touch or cancel, and onCreateView inflates the
 * binding, wires both buttons and dispatches a request event. onClick passes false or true to the
 * callback, then dismisses.
 */
package app.ui.locationpermission

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.net.util.EventDispatcher
import app.ui.home.R
import app.ui.home.binding.FragmentPermissionDialogBinding

class LocationPermissionDialog(btnActionCallback: (goOpenLocation: Boolean) -> Unit = {}) : DialogFragment(),
    View.OnClickListener {

    private lateinit var mBinding: FragmentPermissionDialogBinding
    // Defaults to a no-op lambda, so the callback can be invoked without a null check.
    private val callback = btnActionCallback

    // Returning true consumes both down and up events of the back key, while other keys return
    // false and keep normal handling.
    object BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            //禁用对话框返回键
            return KeyEvent.KEYCODE_BACK == keyCode
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because the style must be set before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(BackKeyListener)
        // A transparent window background lets the inflated layout define the visible background.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentPermissionDialogBinding.inflate(inflater, container, false)
        mBinding.btnCancel.setOnClickListener(this)
        mBinding.btnOpen.setOnClickListener(this)
        EventDispatcher.dispatch("Z_locate_req")
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // mBinding is lateinit and set in onCreateView, so the comparisons are valid because clicks
    // arrive only after inflation.
    override fun onClick(v: View?) {
        when (v) {
            mBinding.btnCancel -> {
                callback.invoke(false)
                // Dismissing with state loss allowed avoids an exception if the click lands after
                // the fragment's state was saved.
                dismissAllowingStateLoss()
            }
            mBinding.btnOpen -> {
                callback.invoke(true)
                EventDispatcher.dispatch("Z_guide_location_open_click")
                dismissAllowingStateLoss()
            }
        }
    }

}
