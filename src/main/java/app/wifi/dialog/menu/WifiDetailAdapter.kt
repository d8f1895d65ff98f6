/*
 * Renders ConfigEntry2 items in RecyclerView rows inflated from wifi_item_detail;
 * DetailViewHolder.bindData stores the row position on each item, then passes it to the row's data
 * binding.
 */
package app.wifi.dialog.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.mvvm.base.BindingListAdapter
import app.config.model.ConfigEntry2
import app.databinding.wifi.TextPairBaseBinding
import app.wifi.R.layout as WifiDialogLayouts

class WifiDetailAdapter : BindingListAdapter<ConfigEntry2>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(WifiDialogLayouts.wifi_item_detail, parent, false)
        return DetailViewHolder(view)
    }

    /**
     * 详情列表项
     */
    inner class DetailViewHolder(view: View) : BindingViewHolder(view) {

        override fun bindData(data: Any) {
            val model = data as ConfigEntry2
            // Stored before setModel, so the binding already sees this position; an item that is
            // not a ConfigEntry2 fails the cast above with ClassCastException.
            model.mode = adapterPosition
            (binding as TextPairBaseBinding).setModel(model)
        }
    }
}
