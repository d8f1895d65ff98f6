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

    /** The hotspot's state (the tools page logs it). */
    fun scene(): SceneChecks = SceneChecks

    /** The phone's services' state (the tools page logs it). */
    fun service(): ServiceChecks = ServiceChecks
}
