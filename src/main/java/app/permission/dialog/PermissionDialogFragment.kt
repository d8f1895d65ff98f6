/*
 * Shows a fixed-size dialog with a title, a message and confirm and deny buttons. showPermission
 * is the display path: it keeps the key in permissionKey, stores the key and value through
 * SettingsStore, then shows the dialog. Both button listeners later read permissionKey to save
 * their own decoded value before dismissing. createBinding inflates the layout, copies two
 * optional argument strings into the text views and wires the two listeners.
 */
package app.permission.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.AppComponentHolder
import app.base.lib.core.common.ui.drawable.BackgroundDrawable
import app.base.core.common.dialog.BaseDialogFragment
import app.scenes.databinding.PermissionDialogBinding
import app.security.settings.SettingsStore
import app.util.text.TextHelper as ResourcesHelper
import app.util.text.TextHelper as ByteDecoder
import androidx.fragment.app.FragmentManager as FragmentManager2
import app.util.text.TextHelper as ByteTransform

class PermissionDialogFragment : BaseDialogFragment() {

    lateinit var binding: PermissionDialogBinding
    /**
     * Read by both listeners with !!, so it must be non-null by the time a button is clicked.
     */
    var permissionKey: String? = ""

    // 311dp converted to pixels
    override fun getDialogWidth(): Int = ResourcesHelper.displayMetrics(byteArrayOf(), 171, AppComponentHolder.baseAppComponent.context().resources).let { (311 * it.density + 0.5f).toInt() }

    // 361dp converted to pixels
    override fun getDialogHeight(): Int = ResourcesHelper.displayMetrics(byteArrayOf(), 171, AppComponentHolder.baseAppComponent.context().resources).let { (361 * it.density + 0.5f).toInt() }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = PermissionDialogBinding.inflate(
            inflater, container, false
        )

        // Each text is set only when its argument is present; otherwise the layout's own text
        // stays.
        arguments?.getString(ByteTransform.decode(byteArrayOf(), 117))?.let { binding.titleText.text = it }
        arguments?.getString(ByteTransform.decode(byteArrayOf(), 90))?.let { binding.messageText.text = it }

        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))
        binding.denyButton.setOnClickListener(DenyClickListener(this))

        return binding
    }

    override fun createBackgroundDrawable(): Drawable? = BackgroundDrawable(context, 0)

    fun showPermission(fm: FragmentManager2, key: String?, value: String?) {
        permissionKey = key
        // A null key or value throws here, before the dialog is shown, although permissionKey has
        // already been overwritten.
        SettingsStore.saveAndNotify(key!!, value!!)
        showDialog(fm, ByteDecoder.decode(byteArrayOf(), 253))
    }

    companion object {
        // The decoded values are discarded; only the decoding runs on class load.
        init {
            ByteTransform.decode(byteArrayOf(), 72)
            ByteDecoder.decode(byteArrayOf(), 100)
        }

        /**
         * Puts title and message into the arguments Bundle, which the fragment framework keeps
         * across recreation.
         */
        fun newInstance(title: String, message: String): PermissionDialogFragment {
            val args = Bundle().apply {
                putString(ByteTransform.decode(byteArrayOf(), 245), title)
                putString(ByteDecoder.decode(byteArrayOf(), 182), message)
            }
            return PermissionDialogFragment().apply { arguments = args }
        }
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
