/*
 * When run, builds an Intent whose action comes from oO0O00O and whose data Uri is another oO0O00O
 * string followed by this app's package name, and starts it through the given result launcher.
 */
package app.scenes.model.ap.events

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

class AppSettingsLauncher(
    private val application: Application,
    private val callback: ActivityResultLauncher<Intent>
) : Runnable
{
    override fun run() {
        val intent = Intent(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 56),
            Uri.parse(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 78) + application.packageName))
        callback.launch(intent, null)
    }
}
