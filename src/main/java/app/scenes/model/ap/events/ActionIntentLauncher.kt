package app.scenes.model.ap.events

import android.content.Context
import android.content.Intent

class ActionIntentLauncher(private val delegate: ShareWrapper) : ShareWrapper.Starter {
    override fun startActivity(context: Context): Boolean {
        try {
            delegate.startActivity(Intent(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 146)))
            return true
        } catch (e: Exception) {
            return false
        }
    }
}
