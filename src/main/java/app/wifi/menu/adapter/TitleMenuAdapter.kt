/*
 * Shows Route2 items as title rows, inflating one fixed layout per row and setting the row's text
 * from the item's host.
 */
package app.wifi.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import app.feed.link.Callback2
import app.mvvm.binder.AdapterBinder
import app.scenes.model.Route2
import app.wifi.LayoutIds
import app.wifi.databinding.FragmentShareWeatherBinding

import core.menu.MenuListener

class TitleMenuAdapter(
    @JvmField val listener: MenuListener,
    loadMapCallback: Callback2? = null,
) : AdapterBinder<Route2>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.wifi_item_menu_title, parent, false)
        return TitleViewHolder(view)
    }

    inner class TitleViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        /**
         * Both casts throw ClassCastException if the adapter data holds anything other than
         * Route2, or if the binding is not a FragmentShareWeatherBinding.
         */
        override fun bindData(data: Any) {
            (binding as FragmentShareWeatherBinding).hostView.text = (data as Route2).host
        }
    }
}
