package app.wifi.jump

import androidx.fragment.app.FragmentActivity
import app.network.receiver.WifiInfo2
import app.ui.dialog.password.WifiPasswordDialog
import app.util.text.TextHelper

/** Where the Wi-Fi list sends a tap on an unsaved network that needs a password: the password dialog. */
object WifiJumpHelper {
    fun jump(activity: FragmentActivity, wifi: WifiInfo2) {
        WifiPasswordDialog.newInstance(wifi).show(activity.supportFragmentManager, TextHelper.decode(byteArrayOf(), 0))
    }
}
