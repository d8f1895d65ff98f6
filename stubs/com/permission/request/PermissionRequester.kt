// Stands in for the Rx permission library's requester (com.github.tbruyelle:rxpermissions, not served):
// it checks and asks for runtime permissions on behalf of an activity.
package com.permission.request

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import app.grant.model.PermissionResult

class PermissionRequester(val activity: FragmentActivity) {
    /**
     * The current answer for [permissions] (granted when every one is), asking the system for the
     * missing ones.
     */
    fun request(permissions: Array<String>): PermissionResult {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        val rationale = missing.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        if (missing.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        }
        return PermissionResult(permissions.joinToString(), missing.isEmpty(), rationale)
    }

    companion object {
        /** The item that starts a request when it passes through a [PermissionTransformer]. */
        @JvmField
        val TRIGGER = Any()

        private const val REQUEST_CODE = 42
    }
}
