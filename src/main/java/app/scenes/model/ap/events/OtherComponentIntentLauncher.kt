package app.scenes.model.ap.events

import android.content.Context
import android.content.Intent

class OtherComponentIntentLauncher(private val delegate: ShareWrapper) : ShareWrapper.Starter {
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
