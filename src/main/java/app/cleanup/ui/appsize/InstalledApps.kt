package app.cleanup.ui.appsize

import android.content.Context
import android.content.pm.ApplicationInfo
import app.files.model.FileItem

/**
 * The installed apps that the app manager lists, by package name: label, icon, install date and the
 * package file (its size); `selected` marks a system app. [getAppKey] reads them again.
 */
object InstalledApps {
    @JvmField
    var cachedFlag: Map<String, FileItem> = emptyMap()

    fun getAppKey(context: Context) {
        val pm = context.packageManager
        val apps = LinkedHashMap<String, FileItem>()
        for (info in pm.getInstalledPackages(0)) {
            val app = info.applicationInfo ?: continue
            apps[info.packageName] = FileItem(
                info.packageName, app.loadLabel(pm).toString(), app.loadIcon(pm), "",
                info.lastUpdateTime, info.firstInstallTime, 0L, app.sourceDir ?: "",
                app.flags and ApplicationInfo.FLAG_SYSTEM != 0, null
            )
        }
        cachedFlag = apps
    }
}
