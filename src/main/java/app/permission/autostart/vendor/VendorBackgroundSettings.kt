/*
 * Opens settings screens through one explicit component per action and hands over to the inherited
 * launcher when that launch throws. Each override builds its Intent with names from TextHelper,
 * reached through either the ByteDecoder or the StringDecryptor alias. It starts the Intent,
 * returns true, and prints and swallows any exception. Unlike the battery override, which returns
 * false after calling the inherited handler, every other override here, including the
 * security-settings one, returns the superclass result.
 */
package app.permission.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as StringDecryptor
import app.settings.launcher.DefaultSettingsLauncher

class VendorBackgroundSettings : DefaultSettingsLauncher() {

    /**
     * The outer return false is reachable only through the catch, since the try either returns
     * true or throws.
     */
    override fun openBatterySettings(context: Context): Boolean {
        try {
            val intent = Intent()
            intent.component = ComponentName(
                ByteDecoder.decode(byteArrayOf(), 63),
                StringDecryptor.decrypt(
                    byteArrayOf(),
                    56
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // The default handler runs, but failure is reported regardless of its result.
            super.openBatterySettings(context)
        }
        return false
    }

    override fun openPowerSaverSettings(context: Context): Boolean {
        try {
            val intent = Intent()
            intent.component = ComponentName(
                ByteDecoder.decode(byteArrayOf(), 29),
                StringDecryptor.decrypt(
                    byteArrayOf(),
                    228
                )
            )
            // This override uses NEW_TASK where the battery and notification overrides use
            // SINGLE_TOP, so only launches like this one can start from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.openPowerSaverSettings(context)
    }


    override fun openNotificationSettings(context: Context): Boolean {
        try {
            val intent = Intent()
            intent.component = ComponentName(
                ByteDecoder.decode(byteArrayOf(), 165),
                ByteDecoder.decode(byteArrayOf(), 97)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return super.openNotificationSettings(context)
    }

    /**
     * Both component names go through the decrypt alias, but the two aliases are the same class,
     * so the choice does not change which class is called.
     */
    override fun openUsageAccessSettings(context: Context): Boolean {
        try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecryptor.decrypt(byteArrayOf(), 239),
                StringDecryptor.decrypt(
                    byteArrayOf(),
                    70
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.openUsageAccessSettings(context)
    }

    override fun openMediaStorageSettings(context: Context): Boolean {
        try {
            val intent = Intent()
            intent.component = ComponentName(
                ByteDecoder.decode(byteArrayOf(), 21),
                StringDecryptor.decrypt(
                    byteArrayOf(),
                    95
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // NEW_DOCUMENT with SINGLE_TOP opens the screen in its own document task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.openMediaStorageSettings(context)
    }


    /**
     * The security settings override uses the same single-attempt pattern with NEW_TASK and falls
     * back to the inherited handler on any Exception.
     */
    override fun openSecuritySettings(context: Context): Boolean {
        try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecryptor.decrypt(byteArrayOf(), 200),
                StringDecryptor.decrypt(
                    byteArrayOf(),
                    193
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.openSecuritySettings(context)
    }

}
