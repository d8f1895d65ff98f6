/*
 * Opens vendor-specific system settings screens by starting explicit intents at components named
 * by TextHelper.decode, which is imported under two aliases. Each method builds an intent, adds
 * launch flags and calls startActivity. If any step throws, the method prints the stack trace and
 * falls back to the DefaultSettingsLauncher implementation. A method returns true when the
 * explicit launch did not throw. On failure, openBatterySettings returns false whatever the
 * fallback does, while the other five methods return the fallback's result.
 */
package app.permission.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.util.text.TextHelper.decode as parseString
import app.settings.launcher.DefaultSettingsLauncher
import app.util.text.TextHelper.decode as decodeString

/**
 * 厂商设置页 启动器
 */
class VendorSettingsLauncher2 : DefaultSettingsLauncher() {

    override fun openBatterySettings(context: Context): Boolean {
        // Stays true only if startActivity returns without throwing.
        var success = true
        try {
            val intent = Intent()
            // The first argument is the target package and the second is the activity class name.
            intent.component = ComponentName(
                parseString(byteArrayOf(), 236),
                decodeString(byteArrayOf(), 227)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback's own return value is discarded, so this method reports false even when
            // the default launcher opens a screen.
            success = false
            super.openBatterySettings(context)
        }
        return success
    }

    override fun openPowerSaverSettings(context: Context): Boolean {
        var success = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                parseString(byteArrayOf(), 184),
                decodeString(byteArrayOf(), 6)
            )
            // NEW_TASK lets the activity start from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure, the result is whatever the default launcher reports.
            success = super.openPowerSaverSettings(context)
        }
        return success
    }

    override fun openNotificationSettings(context: Context): Boolean {
        var success = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                parseString(byteArrayOf(), 134),
                parseString(byteArrayOf(), 208)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            success = super.openNotificationSettings(context)
        }
        return success
    }

    override fun openUsageAccessSettings(context: Context): Boolean {
        var success = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                parseString(byteArrayOf(), 57),
                parseString(byteArrayOf(), 16)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            success = super.openUsageAccessSettings(context)
        }
        return success
    }

    override fun openMediaStorageSettings(context: Context): Boolean {
        var success = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                decodeString(byteArrayOf(), 209),
                parseString(byteArrayOf(), 202)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Together with SINGLE_TOP, NEW_DOCUMENT opens the screen as its own document entry in
            // recents.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            success = super.openMediaStorageSettings(context)
        }
        return success
    }

    override fun openSecuritySettings(context: Context): Boolean {
        var success = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                parseString(byteArrayOf(), 133),
                decodeString(byteArrayOf(), 237)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // As in the other non-battery methods, the fallback decides the returned value.
            success = super.openSecuritySettings(context)
        }
        return success
    }


}
