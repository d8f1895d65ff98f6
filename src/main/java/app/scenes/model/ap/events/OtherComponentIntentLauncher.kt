/*
 * Builds an explicit intent from a package string and a class string, starts it through the
 * wrapped fragment, and maps any thrown exception to false.
 */
package app.scenes.model.ap.events

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

class OtherComponentIntentLauncher(private val delegate: Fragment) : HeaderFragment.ActivityLauncher {
    override fun startActivity(context: Context): Boolean {

        val intent = Intent()
        intent.setClassName(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 190),
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 35))

        try {
            delegate.startActivity(intent)
            return true
        } catch (e: Exception) {
            return false
        }

    }
}
