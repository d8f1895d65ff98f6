/*
 * Default implementations of each settings opener: report an event, build an intent from a decoded
 * action or component, and start it. If starting throws, the exception is printed, the shared
 * failure dialog is shown and false is returned; true means startActivity did not throw. The class
 * is open so subclasses can override single openers and call these methods as fallbacks.
 */
package app.settings.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.cleanup.dialog.FailureDialogHelper
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as StringDecoder
import tracking.events.report.EventReporter

open class DefaultSettingsLauncher : SettingsLauncher {

    override fun openAutoStartSettings(context: Context): Boolean {
        EventReporter.report(context, ByteDecoder.decode(byteArrayOf(), 155))
        try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 15))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // Every failure path in this class shows the same dialog before returning false, so
            // callers need no error handling of their own.
            FailureDialogHelper.showFailureDialog(context)
            return false
        }
        return true
    }

    /**
     * No intent is tried at all: this always reports, shows the failure dialog and returns false,
     * which is what subclass fallbacks to it produce.
     */
    override fun openBatterySettings(context: Context): Boolean {
        EventReporter.report(context, ByteDecoder.decode(byteArrayOf(), 51))
        FailureDialogHelper.showFailureDialog(context)
        return false
    }

    override fun openPowerSaverSettings(context: Context): Boolean {
        EventReporter.report(context, ByteDecoder.decode(byteArrayOf(), 47))
        try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 39))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialogHelper.showFailureDialog(context)
            return false
        }
        return true
    }

    override fun openNotificationSettings(context: Context): Boolean {
        EventReporter.report(context, StringDecoder.decode(byteArrayOf(), 33))
        try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 159),
                StringDecoder.decode(byteArrayOf(), 186)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialogHelper.showFailureDialog(context)
            return false
        }
        return true
    }

    override fun openUsageAccessSettings(context: Context): Boolean {
        EventReporter.report(context, StringDecoder.decode(byteArrayOf(), 211))
        try {
            val intent = Intent()
            // Build.VERSION_CODES.P is API 28, so API 29 and above get the first action; an API 28
            // device takes the else branch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                intent.action = StringDecoder.decode(byteArrayOf(), 245)
            } else {
                intent.action = StringDecoder.decode(byteArrayOf(), 9)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialogHelper.showFailureDialog(context)
            return false
        }
        return true
    }

    override fun openMediaStorageSettings(context: Context): Boolean {
        EventReporter.report(context, StringDecoder.decode(byteArrayOf(), 179))
        try {
            // The intent carries an action plus the external images collection URI; if no activity
            // matches that pair, startActivity throws ActivityNotFoundException and the dialog is
            // shown.
            val intent = Intent(
                StringDecoder.decode(byteArrayOf(), 17),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            // FLAG_ACTIVITY_NEW_DOCUMENT opens the target in a document task of its own, which is
            // reused if one for the same intent already exists.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialogHelper.showFailureDialog(context)
            return false
        }
        return true
    }

    override fun openSecuritySettings(context: Context): Boolean {
        EventReporter.report(context, StringDecoder.decode(byteArrayOf(), 181))
        try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 116))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialogHelper.showFailureDialog(context)
            return false
        }
        return true
    }
}
