/*
 * Launches an activity from an action-string intent through the wrapped fragment, returning true
 * on success and false when any exception is thrown.
 */
package app.scenes.model.ap.events

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

class ActionIntentLauncher(private val delegate: Fragment) : HeaderFragment.ActivityLauncher {
    override fun startActivity(context: Context): Boolean {
        try {
            delegate.startActivity(Intent(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 146)))
            return true
        } catch (e: Exception) {
            return false
        }
    }
}
