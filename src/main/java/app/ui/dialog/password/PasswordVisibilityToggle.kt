/*
 * Switches the password field between masked and plain text on each click, and swaps the icon to
 * match.
 */
package app.ui.dialog.password

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.wifi.feature.connect.R
import kotlin.jvm.internal.Lambda

/**
 * 密码可见性切换
 */
class PasswordVisibilityToggle(@JvmField val dialog: WifiPasswordDialog) : Lambda<Unit>(1), Function1<View, Unit> {
    override operator fun invoke(it: View) {
        // This compares against the shared masking instance, so any other transformation,
        // including none, counts as visible and is masked on the next click.
        if (dialog.binding.confirmEdit.transformationMethod == PasswordTransformationMethod.getInstance()) {
            dialog.binding.confirmEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            dialog.binding.iconView.setImageResource(R.drawable.wifi_icon_input_visible)
        } else {
            dialog.binding.confirmEdit.transformationMethod = PasswordTransformationMethod.getInstance()
            dialog.binding.iconView.setImageResource(R.drawable.wifi_icon_input_invisible)
        }
        // Puts the cursor after the last character so that typing continues at the end after the
        // switch.
        dialog.binding.confirmEdit.setSelection(dialog.binding.confirmEdit.text.length)
    }
}
