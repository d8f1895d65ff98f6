/*
 * Overrides five of the default launcher's settings openers. Each override first reports an event,
 * then starts one explicitly named activity built from decoded package and class names, and falls
 * back to the parent's method if starting throws. Each returns true only when startActivity
 * returns without throwing. On failure it returns the parent's result, except openBatterySettings,
 * which returns false after its fallback. Auto-start and power-saver settings are not overridden
 * here, so the parent's versions handle them.
 */
package app.permission.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.log2.LogUtils
import app.settings.launcher.DefaultSettingsLauncher
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as StringDecoder
import tracking.events.report.EventReporter

/**
 * 通过指定组件打开系统设置页面，启动失败时回退到 DefaultSettingsLauncher 的实现。
 */
class VendorSettingsLauncher : DefaultSettingsLauncher() {
    /**
     * The parent's openBatterySettings reports its own event, shows the failure dialog and returns
     * false, so this fallback always ends with the dialog.
     */
    override fun openBatterySettings(context: Context): Boolean {
        EventReporter.report(context, StringDecoder.decode(byteArrayOf(), 123))
        try {
            val intent = Intent().apply {
                // An explicit component targets exactly one activity; if that activity does not
                // exist on the device, startActivity throws and the catch runs the fallback.
                component = ComponentName(StringDecoder.decode(byteArrayOf(), 159), ByteDecoder.decode(byteArrayOf(), 163))
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            // Only FLAG_ACTIVITY_SINGLE_TOP is set here, without FLAG_ACTIVITY_NEW_TASK, so
            // starting from a non-Activity context can throw and end in the fallback.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            super.openBatterySettings(context)
            return false
        }
        return true
    }
    override fun openNotificationSettings(context: Context): Boolean {
        EventReporter.report(context, StringDecoder.decode(byteArrayOf(), 17))
        try {
            val intent = Intent().apply {
                component = ComponentName(StringDecoder.decode(byteArrayOf(), 253), ByteDecoder.decode(byteArrayOf(), 59))
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            return super.openNotificationSettings(context)
        }
        return true
    }

    /**
     * Reads SDK_INT, logs it and returns it; the value stays 0 only if the catch runs. On an API
     * 30 device it returns 30.
     */
    fun getSdkVersion(): Int {
        var sdkVersion: Int = 0
        try {
            sdkVersion = Build.VERSION.SDK_INT
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 89), StringDecoder.decode(byteArrayOf(), 215)+sdkVersion)
        return sdkVersion
    }

    override fun openUsageAccessSettings(context: Context): Boolean {
        EventReporter.report(context, ByteDecoder.decode(byteArrayOf(), 44))
        try {
            val intent = Intent().apply {
                component = ComponentName(StringDecoder.decode(byteArrayOf(), 189), ByteDecoder.decode(byteArrayOf(), 72))
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            return super.openUsageAccessSettings(context)
        }
        return true
    }

    override fun openMediaStorageSettings(context: Context): Boolean {
        EventReporter.report(context, StringDecoder.decode(byteArrayOf(), 216))
        try {
            // API 29 and up take the first component, with single-top and new-document flags; for
            // example, SDK 28 takes the else branch and its component with FLAG_ACTIVITY_NEW_TASK.
            if (getSdkVersion() >= 29) {
                val intent = Intent().apply {
                    component = ComponentName(StringDecoder.decode(byteArrayOf(), 16), ByteDecoder.decode(byteArrayOf(), 160))
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                }
                context.startActivity(intent)
            } else {
                val intent = Intent().apply {
                    component = ComponentName(ByteDecoder.decode(byteArrayOf(), 24), StringDecoder.decode(byteArrayOf(), 100))
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return super.openMediaStorageSettings(context)
        }
        return true
    }

    override fun openSecuritySettings(context: Context): Boolean {
        EventReporter.report(context, StringDecoder.decode(byteArrayOf(), 188))
        try {
            val intent = Intent().apply {
                component = ComponentName(ByteDecoder.decode(byteArrayOf(), 110), ByteDecoder.decode(byteArrayOf(), 72))
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            return super.openSecuritySettings(context)
        }
        return true
    }

}
