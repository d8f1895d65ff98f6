/*
 * Deny-button handler: records its own decoded value under the fragment's permissionKey, without
 * opening app details, then dismisses the dialog.
 */
package app.permission.dialog

import android.view.View
import app.security.settings.SettingsStore
import app.util.text.TextHelper as ByteDecoder

class DenyClickListener(
    val fragment: PermissionDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        SettingsStore.saveEntry(
            fragment.permissionKey!!,
            ByteDecoder.decode(byteArrayOf(), 237)
        )
        fragment.dismiss()
    }
}
