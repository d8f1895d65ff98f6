package app.ui.dialog.password

import android.view.View
import app.common.text.codec.strings.StringDecoder
import app.config.model.ParcelConfigItem
import app.mvvm.base.AdapterBinder
import app.ui.base.ToastUtils
import app.wifi.viewmodel.coroutine.WifiViewModel

class ConfirmClickListener(private val holder: ToolsPageHolder) :
    AdapterBinder.OnItemClickListener {
    override fun onItemClick(v: View, position: Int, data: Any?) {
        val item = data as ParcelConfigItem
        val args =
            holder.dialog.wifiArgs ?: return ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), 136))
        val viewModel = holder.dialog.viewModel.value as WifiViewModel
        if (viewModel.handleEvent(holder.dialog.requireActivity(), item, args)) {
            holder.dialog.dismissAllowingStateLoss()
        }
    }
}
