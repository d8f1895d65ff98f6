package app.wifi.permission.ui

import android.view.View
import app.network.receiver.WifiInfo2

/** A button that hands its network to [action]. */
class ForwardingClickListener(
    private val action: (WifiInfo2) -> Unit,
    private val data: WifiInfo2
) : View.OnClickListener {
    override fun onClick(v: View?) {
        action(data)
    }
}
