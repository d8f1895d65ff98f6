/*
 * Opens device settings screens by launching activities named by an explicit package and class,
 * and falls back to the inherited launcher when those launches fail. Every override follows the
 * same chain: it builds an Intent whose component names come from TextHelper calls, starts it and
 * returns true on success. On any exception it prints the stack trace and tries the next
 * candidate. Most overrides end with the superclass result, but the battery override ends by
 * returning false.
 */
package app.permission.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as StringDecryptor
import app.settings.launcher.DefaultSettingsLauncher

class VendorAutoStartSettings : DefaultSettingsLauncher() {

    /**
     * There is one candidate component here, and any Exception from building or starting it, such
     * as ActivityNotFoundException when no such activity is installed, drops straight to the
     * inherited handler.
     */
    override fun openAutoStartSettings(context: Context): Boolean {
        try {
            val intent = Intent()
            // Both import aliases refer to the same TextHelper class, so decode and decrypt are
            // members of one helper. Their results are used unchanged as the package name and the
            // activity class name.
            intent.component = ComponentName(ByteDecoder.decode(byteArrayOf(), 62), ByteDecoder.decode(byteArrayOf(), 176))
            // Only SINGLE_TOP is set, so starting from a non-Activity context can throw, and the
            // catch below then treats that like a missing screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.openAutoStartSettings(context)
    }


    /**
     * Two components are tried in nested catches: the second runs only when the first throws, and
     * the inherited handler runs only when both throw.
     */
    override fun openBatterySettings(context: Context): Boolean {
        try {
            val intent = Intent()
            intent.component = ComponentName(ByteDecoder.decode(byteArrayOf(), 24), ByteDecoder.decode(byteArrayOf(), 174))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(StringDecryptor.decrypt(byteArrayOf(), 222), ByteDecoder.decode(byteArrayOf(), 22))
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
                return true
            } catch (e2: Exception) {
                e2.printStackTrace()
                // The default handler runs, but failure is reported regardless of its result.
                super.openBatterySettings(context)
            }
        }
        return false
    }

    /**
     * This is the same two-step chain as the notification and media overrides, written flat: each
     * try returns on success, so the second component is attempted only after the first one threw.
     */
    override fun openPowerSaverSettings(context: Context): Boolean {
        try {
            val intent = Intent()
            intent.component =
                ComponentName(StringDecryptor.decrypt(byteArrayOf(), 49), ByteDecoder.decode(byteArrayOf(), 89))

            // NEW_TASK lets the screen start from any Context, including an application or service
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val intent = Intent()
            intent.component = ComponentName(ByteDecoder.decode(byteArrayOf(), 247), ByteDecoder.decode(byteArrayOf(), 170))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
        return super.openPowerSaverSettings(context)
    }


    override fun openNotificationSettings(context: Context): Boolean {
        try {
            val intent = Intent()
            intent.component = ComponentName(ByteDecoder.decode(byteArrayOf(), 89), StringDecryptor.decrypt(byteArrayOf(), 108))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val intent = Intent()
            intent.component = ComponentName(ByteDecoder.decode(byteArrayOf(), 208), StringDecryptor.decrypt(byteArrayOf(), 210))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            return true
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
        return super.openNotificationSettings(context)
    }

    /**
     * There is a single candidate with NEW_TASK, and a failure goes straight to the inherited
     * handler.
     */
    override fun openUsageAccessSettings(context: Context): Boolean {
        try {
            val intent = Intent()
            intent.component =
                ComponentName(ByteDecoder.decode(byteArrayOf(), 146), ByteDecoder.decode(byteArrayOf(), 8))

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
            intent.component =
                ComponentName(ByteDecoder.decode(byteArrayOf(), 115), ByteDecoder.decode(byteArrayOf(), 44))

            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // NEW_DOCUMENT together with SINGLE_TOP has the system open the screen as its own
            // entry in recents rather than inside the caller's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val intent = Intent()
            intent.component = ComponentName(ByteDecoder.decode(byteArrayOf(), 217), ByteDecoder.decode(byteArrayOf(), 194))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            return true
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
        // This is reached only when both components threw.
        return super.openMediaStorageSettings(context)
    }
}
