/*
 * Confirm-button handler for PermissionDialogFragment: opens app details, records a decoded value
 * under permissionKey, then dismisses the dialog.
 */
package app.permission.dialog

import android.view.View
import app.net.progress.LocationUtils
import app.security.settings.SettingsStore
import app.util.text.TextHelper as ByteDecoder

class ConfirmClickListener(
    val fragment: PermissionDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        LocationUtils.openAppDetails()

        // Throws if permissionKey is null.
        SettingsStore.saveEntry(
            fragment.permissionKey!!,
            ByteDecoder.decode(byteArrayOf(), 119)
        )

        fragment.dismiss()
    }
}
