package app.scenes.permission

import android.content.Context
import io.reactivex.rxjava3.functions.Consumer
import permissions.rx.Permission

/** Hands a storage permission request's result to [onResult]. */
class PermissionResultConsumer(
    private val onResult: (Boolean) -> Unit,
    private val context: Context
) : Consumer<Permission> {
    override fun accept(permission: Permission) {
        onResult(permission.granted)
    }
}
