/*
 * On a click, removes a stored preference, writes a debug log entry, and shows the activity's
 * dialog launcher through its support fragment manager under a decoded tag.
 */
package app.gallery.ui

import android.view.View
import app.debug.log.core.DebugLog
import app.storage.PrefsWriter
import app.util.text.TextHelper as ByteDecoder
import gallery.viewer.screen.GalleryViewerActivity

class DialogOpenClickListener(
    val activity: GalleryViewerActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {

        PrefsWriter.removeValue(
            ByteDecoder.decode(byteArrayOf(), 3)
        )

        DebugLog.log(
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(
                byteArrayOf(),
                171
            )
        )

        // Show dialog
        val launcher = activity.dialogLauncher

        // dialogLauncher can be null, and then the click only clears the preference and logs.
        if (launcher != null) {

            launcher.show(
                activity.supportFragmentManager,
                ByteDecoder.decode(
                    byteArrayOf(),
                    115
                )
            )
        }
    }
}
