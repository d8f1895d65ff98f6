package app.settings.launcher

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.location.LocationManagerCompat

/** SettingsLauncher.service(): the phone's services' state, as ToolsItemClickListener asks for it (each answer is logged). */
object ServiceChecks {
    /** A network is up. */
    fun isReady(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetwork != null

    /** The app's notifications are on. */
    fun isOpened(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Location is on. */
    fun isEnabled(context: Context): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)?.let { LocationManagerCompat.isLocationEnabled(it) } ?: false

    /** The phone has a camera flash. */
    fun isSupported(context: Context): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

    /** The app's process runs in the foreground. */
    fun isRunning(context: Context): Boolean =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)?.runningAppProcesses.orEmpty()
            .any { it.pid == android.os.Process.myPid() && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }
}
