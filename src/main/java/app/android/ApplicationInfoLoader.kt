package app.android

import android.content.Context
import android.content.pm.ApplicationInfo

/** Written from its caller (app/apk/scan/ApkScanner): an APK file's application info, its paths set so label and icon load. */
object ApplicationInfoLoader {
    fun getApplicationInfo(context: Context, path: String): ApplicationInfo? =
        context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo?.apply {
            sourceDir = path
            publicSourceDir = path
        }
}
