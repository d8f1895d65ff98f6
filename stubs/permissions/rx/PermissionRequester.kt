// Stands in for the RxPermissions library (com.tbruyelle.rxpermissions, not served): the requester for an
// activity, its trigger item and the result of one permission.
package permissions.rx

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

class PermissionRequester(val activity: FragmentActivity) {

    /** The requester for [fragment]'s activity. */
    constructor(fragment: androidx.fragment.app.Fragment) : this(fragment.requireActivity())

    /** Whether [permission] is granted (no system dialog here). */
    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /** Emits once whether all of [permissions] are granted (no system dialog here). */
    fun request(vararg permissions: String): io.reactivex.rxjava3.core.Observable<Boolean> =
        io.reactivex.rxjava3.core.Observable.just(permissions.all { isGranted(it) })

    companion object {
        @JvmField
        val TRIGGER = Any()
    }
}

/** One permission's result (the stand-in never asks, so it never calls for a rationale). */
class Permission(val name: String, val granted: Boolean, val shouldShowRationale: Boolean = false)
