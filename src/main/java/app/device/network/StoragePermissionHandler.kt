/*
 * Consumes one permission result: each outcome writes its own settings entry, and the callback
 * receives whether the permission was granted. A result that is neither granted nor flagged for
 * rationale also opens a permission dialog.
 */
package app.device.network

import androidx.fragment.app.FragmentActivity
import permissions.rx.Permission as PermissionResult
import app.permission.dialog.PermissionDialogFragment
import app.util.text.TextHelper as TextDecoder
import app.security.settings.SettingsStore
import app.util.text.TextHelper as StringDecoder
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer

class StoragePermissionHandler<T>(val callback: Function1<Boolean, Unit>, val activity: FragmentActivity):ValueConsumer<PermissionResult> {
    override fun accept(result: PermissionResult) {
        if (result.granted) {
            SettingsStore.saveEntry(TextDecoder.decode(byteArrayOf(), 91), TextDecoder.decode(byteArrayOf(), 218))
            callback(true)
        } else {
            if (result.shouldShowRationale) {
                SettingsStore.saveEntry(TextDecoder.decode(byteArrayOf(), 73), TextDecoder.decode(byteArrayOf(), 190))
                callback(false)
            } else {
                // Here the settings entry is written before the callback receives false, and both
                // happen before the dialog is created.
                SettingsStore.saveEntry(TextDecoder.decode(byteArrayOf(), 24), TextDecoder.decode(byteArrayOf(), 246))
                callback(false)
                val dialogFragment = PermissionDialogFragment.newInstance(
                    TextDecoder.decode(byteArrayOf(), 133),
                    StringDecoder.decode(byteArrayOf(), 249)
                )
                // Uses the activity's fragment manager and passes the activity's toString as the
                // final argument.
                dialogFragment.showPermission(
                    activity.supportFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 45), activity.toString()
                )
            }
        }
    }
}
