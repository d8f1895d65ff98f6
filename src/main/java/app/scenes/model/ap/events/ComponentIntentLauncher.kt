/*
 * Launches an explicit activity, named by a package string and a class string, through the wrapped
 * fragment; any exception during the launch is caught and reported as false instead of
 * propagating.
 */
package app.scenes.model.ap.events

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

class ComponentIntentLauncher(private val delegate: Fragment) : HeaderFragment.ActivityLauncher {
    override fun startActivity(context: Context): Boolean {
        val intent = Intent()
        intent.setClassName(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 17),
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 4))
        try {
            delegate.startActivity(intent)
            return true
        } catch (e: Exception) {
            return false
        }
    }
}
