/*
 * Shows each WifiInfo entry as a RecyclerView row. Each row is inflated from a layout and wired to
 * forward clicks to the adapter's item-click listener. The entry is set as the view model of its
 * WifiItemBaseBinding. Both the whole row and its settings icon call the same listener, and the
 * listener gets the clicked view so it can tell the two apart. The status icon is picked from the
 * entry's security type and signal level.
 */
package app.wifi.dialog.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.network.receiver.WifiInfo2 as WifiInfo
import app.network.setDebouncedClickListener
import app.wifi.R.layout as WifiDialogLayouts
import app.wifi.R.drawable as WifiIcons
import app.databinding.wifi.WifiItemBaseBinding
import app.mvvm.base.BindingListAdapter

class WifiInfoAdapter :
    BindingListAdapter<WifiInfo>() {

    /**
     * 创建 RecycleView 的 ViewHolder
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(WifiDialogLayouts.wifi_item_wifi_info, group, false)
        return WifiInfoViewHolder(view)
    }

    /**
     * ViewHolder
     */
    inner class WifiInfoViewHolder(view: View) : BindingViewHolder(view) {

        init {
            itemView.setDebouncedClickListener {
                val listener = onItemClickListener
                if (listener != null) {
                    val position = layoutPosition
                    // The position is read when the click happens, not saved at bind time, so a
                    // recycled holder reports the row it shows now and looks up the matching entry
                    // in adapterItems.
                    listener.onItemClick(it, position, adapterItems[position] as WifiInfo)
                }
            }
            (binding as WifiItemBaseBinding).wifiSettingIcon.setDebouncedClickListener{
                val listener = onItemClickListener
                if (listener != null) {
                    val position = layoutPosition
                    listener.onItemClick(it, position, adapterItems[position] as WifiInfo)
                }
            }
        }

        override fun bindData(data: Any) {
            val viewModel = data as WifiInfo
            (binding as WifiItemBaseBinding).setViewModel(viewModel)
            // A security type of 1 picks the unlock icon set. Any other value picks the lock set.
            val signalLevel = viewModel.getSignalLevel()
            (binding as WifiItemBaseBinding).statusIcon.setImageResource(
                // 加不加密码的
                if (viewModel.getSecurityType() == 1) when (signalLevel) {
                    // Level and icon suffix run in opposite order: level 1 gives the _4 icon and
                    // level 4 gives _1. Any other level, such as 0 or 5, falls back to _0.
                    1 -> WifiIcons.wifi_icon_signal_unlock_4
                    2 -> WifiIcons.wifi_icon_signal_unlock_3
                    3 -> WifiIcons.wifi_icon_signal_unlock_2
                    4 -> WifiIcons.wifi_icon_signal_unlock_1
                    else -> WifiIcons.wifi_icon_signal_unlock_0
                } else when (signalLevel) {
                    // The same reversed mapping for the lock set, e.g. level 2 shows lock_3.
                    1 -> WifiIcons.wifi_icon_signal_lock_4
                    2 -> WifiIcons.wifi_icon_signal_lock_3
                    3 -> WifiIcons.wifi_icon_signal_lock_2
                    4 -> WifiIcons.wifi_icon_signal_lock_1
                    else -> WifiIcons.wifi_icon_signal_lock_0
                }
            )
        }
    }

}
