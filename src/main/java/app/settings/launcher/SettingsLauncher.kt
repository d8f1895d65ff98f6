package app.settings.launcher

import android.content.Context

/**
 * 打开各个系统设置页面，返回页面是否成功启动。
 */
interface SettingsLauncher {
    fun openAutoStartSettings(context: Context): Boolean

    fun openBatterySettings(context: Context): Boolean

    fun openPowerSaverSettings(context: Context): Boolean

    fun openNotificationSettings(context: Context): Boolean

    fun openUsageAccessSettings(context: Context): Boolean

    fun openMediaStorageSettings(context: Context): Boolean

    fun openSecuritySettings(context: Context): Boolean

    /** Starts the app's own entry (its launch page); whether it started (card 29 logs it). */
    fun runAppEntry(context: Context): Boolean = runCatching {
        context.startActivity(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    }.isSuccess

    /** The same in a task of its own (card 28 logs it). */
    fun runAppEntryForProcess(context: Context): Boolean = runCatching {
        context.startActivity(context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }.isSuccess

    /** The hotspot's state (the tools page logs it). */
    fun scene(): SceneChecks = SceneChecks

    /** The phone's services' state (the tools page logs it). */
    fun service(): ServiceChecks = ServiceChecks
}
