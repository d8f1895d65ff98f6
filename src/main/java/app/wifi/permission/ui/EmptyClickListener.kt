package app.wifi.permission.ui

import android.view.View

/** A button that does nothing more than close its dialog. */
object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
