/*
 * Gathers process and memory information from the Android ActivityManager and PackageManager, and
 * asks the system to kill background processes of other installed apps. Every member reads the
 * application from AppComponentHolder.baseAppComponent, so that holder must be set up before any
 * of them is used. The memory members and killBackgroundApps get their ActivityManager through
 * activityManager. killBackgroundApps gets its target list from installedUserPackages.
 */
package app.crash

import android.app.ActivityManager
import android.content.pm.PackageInfo
import app.base.AppComponentHolder
import app.util.text.TextHelper as StringDecoder

object ProcessManager {

    @JvmField
    val instance: ProcessManager? = null

    init {
        StringDecoder.decode(byteArrayOf(), 88)
    }

    @JvmStatic
    val installedUserPackages: List<PackageInfo>?
        get() {
            // A null package manager makes the getter return null rather than an empty list, and
            // killBackgroundApps relies on that null.
            val packageManager = AppComponentHolder.baseAppComponent.application().packageManager
            if (packageManager == null) {
                return null
            }
            val packageInfos = packageManager.getInstalledPackages(0)
            val foreignPackages = ArrayList<PackageInfo>()
            for (packageInfo in packageInfos) {
                // The !! throws a NullPointerException for any package that reports no
                // applicationInfo, ending the whole scan.
                val applicationInfo = packageInfo.applicationInfo!!
                // Skip system, updated system and stopped apps, as well as this app itself
                if (applicationInfo.flags and 1 == 0 &&
                    applicationInfo.flags and 128 == 0 &&
                    applicationInfo.flags and 2097152 == 0 &&
                    packageInfo.packageName != AppComponentHolder.baseAppComponent.application().packageName
                ) {
                    foreignPackages.add(packageInfo)
                }
            }
            return foreignPackages
        }

    @JvmStatic
    val activityManager: ActivityManager
        get() = run {
            var systemService = AppComponentHolder.baseAppComponent.application()
                .getSystemService(
                    StringDecoder.decode(byteArrayOf(), 84))
            if (systemService == null) {
                throw NullPointerException(
                    StringDecoder.decode(byteArrayOf(), 130))
            }
            // The looked-up service is cast straight to ActivityManager, so a service of another
            // type fails here with a ClassCastException.
            systemService as ActivityManager
        }

    @JvmStatic
    val availableMemoryMb: Float
        get() {
            val activityManager = ProcessManager.activityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            // availMem is in bytes and is divided by 1048576; for example, 2147483648 bytes gives
            // 2048.0.
            return memoryInfo.availMem / (1024.0f * 1024.0f)
        }

    @JvmStatic
    fun getMemoryUsagePercent(): Long {
        val activityManager = ProcessManager.activityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // Used memory over total memory, truncated: 8 GB total with 2 GB free gives 6/8 × 100 =
        // 75. A totalMem of 0 makes NaN, which toLong turns into 0.
        return ((
                memoryInfo.totalMem -
                    memoryInfo.availMem).toFloat()
                / memoryInfo.totalMem * 100).toLong()
    }

    @JvmStatic
    val isAppInForeground: Boolean
        get() {
            val application = AppComponentHolder.baseAppComponent.application()
            val activityManager = ProcessManager.activityManager
            val runningAppProcesses = activityManager.runningAppProcesses
            if (runningAppProcesses == null) {
                return false
            }
            for (processInfo in runningAppProcesses) {
                // A process counts only if it is at foreground importance and has the same name as
                // this app's main process.
                if (processInfo.importance == ActivityManager
                        .RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    &&
                    processInfo.processName == application.applicationInfo.processName
                ) {
                    return true
                }
            }
            return false
        }

    @JvmStatic
    fun killBackgroundApps(): Int {
        try {
            val activityManager = ProcessManager.activityManager
            val installedUserPackages = ProcessManager.installedUserPackages
            if (installedUserPackages == null) {
                // Both the null list and any caught exception return 3, the same value as a run
                // that handled exactly three packages.
                return 3
            }
            var killedCount = 0
            for (packageInfo in installedUserPackages) {
                activityManager.killBackgroundProcesses(packageInfo.packageName)
                // The count goes up for each request sent, not for each process the system
                // actually stopped.
                killedCount += 1
            }
            return killedCount
        } catch (exception: Exception) {
            exception.printStackTrace()
            return 3
        }
    }
}
