/*
 * Consumes one permission result, records a settings entry for each outcome and reports through
 * the callback whether it was granted. A result that is neither granted nor flagged for rationale
 * also shows a permission dialog on the given activity.
 */
package app.device.network

import androidx.fragment.app.FragmentActivity
import permissions.rx.Permission as PermissionResult
import app.permission.dialog.PermissionDialogFragment
import app.util.text.TextHelper as TextDecoder
import app.security.settings.SettingsStore
import app.util.text.TextHelper as StringDecoder
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer

class PermissionResultHandler<T>(val callback: Function1<Boolean, Unit>, val activity: FragmentActivity):ValueConsumer<PermissionResult> {
    override fun accept(result: PermissionResult) {
        if (result.granted) {
            SettingsStore.saveEntry(StringDecoder.decode(byteArrayOf(), 17), StringDecoder.decode(byteArrayOf(), 41))
            callback(true)
        } else {
            if (result.shouldShowRationale) {
                SettingsStore.saveEntry(StringDecoder.decode(byteArrayOf(), 81), StringDecoder.decode(byteArrayOf(), 113))
                callback(false)
            } else {
                // The callback gets false before the dialog is created, so the caller sees the
                // denial before the dialog is shown.
                callback(false)
                SettingsStore.saveEntry(StringDecoder.decode(byteArrayOf(), 60), TextDecoder.decode(byteArrayOf(), 106))
                val dialogFragment = PermissionDialogFragment.newInstance(
                    StringDecoder.decode(byteArrayOf(), 142), TextDecoder.decode(byteArrayOf(), 172))
                // Shown through the activity's fragment manager, with the activity's toString
                // passed as the last argument.
                dialogFragment.showPermission(
                    activity.supportFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 183), activity.toString()
                )
            }
        }
    }
}
