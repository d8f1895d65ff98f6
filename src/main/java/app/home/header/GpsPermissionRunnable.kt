/*
 * Runnable that starts city lookup by GPS from the home screen, asking for the fine location
 * permission first when needed. On Android M and later the permission is checked at run time: if
 * it is missing, LocationPermissionDialog is shown; if granted, AutoGpsCityFragment opens. Below
 * M, permissions come with the install, so the GPS dialog opens directly.
 */
package app.home.header

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import app.weather.core.base.util.log.AccountRepository
import app.ui.locationpermission.LocationPermissionDialog
import app.weather.module.main.ui.city.select.auto.gps.AutoGpsCityFragment

/**
 * 申请GPS定位权限
 */
class GpsPermissionRunnable(private val fragment: HomeFragment) : Runnable {

    override fun run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val fragment1 = fragment
            // If the fragment is no longer attached there is no activity, so nothing happens.
            val activity = fragment1.activity ?: return
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                val dialog = LocationPermissionDialog(AppPrefs(fragment1))
                dialog.show(activity.supportFragmentManager, "PermissionTipFragment")
            } else {
                val dialog = AutoGpsCityFragment()
                val manager = fragment1.parentFragmentManager
                dialog.showDialog(manager, "AutoGpsCityFragment")
                AccountRepository.debug("已申请到权限...")
                // Set only on this path, not on the pre-M path.
                fragment1.autoGpsStarted = true
            }
        } else {
            val dialog = AutoGpsCityFragment()
            val manager = fragment.parentFragmentManager
            dialog.showDialog(manager, "AutoGpsCityFragment")
        }
    }

}
