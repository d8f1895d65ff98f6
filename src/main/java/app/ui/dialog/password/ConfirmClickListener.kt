/*
 * Routes a tap on a menu item to the Wi-Fi view model along with the dialog's Wi-Fi arguments, and
 * closes the dialog only when the view model reports the event handled.
 */
package app.ui.dialog.password

import android.view.View
import app.util.text.TextHelper as StringDecoder
import app.config.model.ParcelConfigItem
import app.mvvm.listener.OnItemClickListener
import app.ui.base.ToastUtils
import app.wifi.viewmodel.coroutine.WifiViewModel

class ConfirmClickListener(private val dialog: WifiMenuDialog) :
    OnItemClickListener<Any> {
    override fun onItemClick(v: View, position: Int, data: Any) {
        val item = data as ParcelConfigItem
        val args =
            dialog.wifiArgs ?: return ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), 136))
        val viewModel = dialog.viewModel as WifiViewModel
        if (viewModel.handleEvent(dialog.requireActivity(), item, args)) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
