/*
 * Renders ConfigEntry items in RecyclerView rows inflated from wifi_item_connecting;
 * ConnectingViewHolder.bindData passes each item to the row's data binding and stores the row
 * position on the item.
 */
package app.wifi.dialog.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.mvvm.base.BindingListAdapter
import app.config.model.ConfigEntry
import app.databinding.wifi.ProgressItemBinding as FragmentShareWeatherBinding
import app.wifi.R.layout as WifiDialogLayouts

class WifiConnectingAdapter : BindingListAdapter<ConfigEntry>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(WifiDialogLayouts.wifi_item_connecting, parent, false)
        return ConnectingViewHolder(view)
    }

    inner class ConnectingViewHolder(view: View) : BindingViewHolder(view) {
        override fun bindData(data: Any) {
            val model = data as ConfigEntry
            (binding as FragmentShareWeatherBinding).setModel(model)
            // Set after setModel, so the binding receives the item before sameCount changes; the
            // position may be -1 (NO_POSITION) while a layout is pending.
            model.sameCount = adapterPosition
        }
    }
}
