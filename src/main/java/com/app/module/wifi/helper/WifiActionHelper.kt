package com.app.module.wifi.helper

import androidx.fragment.app.FragmentActivity
import app.network.receiver.WifiInfo2
import app.util.text.TextHelper
import app.wifi.connecting.ConnectingDialogFragment
import app.wifi.jump.WifiJumpHelper

/**
 * Menu action 1008 (offered for a network that is not connected): connect to it as a tap on it in the
 * list does, with the password dialog when it is unsaved and needs one, else straight away.
 */
object WifiActionHelper {
    fun onWifiAction(activity: FragmentActivity, data: WifiInfo2?) {
        data ?: return
        if (!data.isSaved && data.getSecurityType() != 1) {
            WifiJumpHelper.jump(activity, data)
        } else {
            ConnectingDialogFragment.newInstance(data, "").show(activity.supportFragmentManager, TextHelper.decode(byteArrayOf(), 0))
        }
    }
}
