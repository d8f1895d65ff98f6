/*
 * Shows a list of Options as menu rows, each inflated from one fixed layout and bound by looking
 * up the scene for the item's type in ScenesManager. Debounced taps go to the supplied click
 * listener with the row's position and item. Rows whose type has no scene get only a decoded
 * subtitle and skip the rest of the binding.
 */
package app.wifi.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import app.mvvm.binder.AdapterBinder
import app.mvvm.listener.OnItemClickListener
import app.network.setDebouncedClickListener
import app.scenes.model.Options
import app.decode.StringDecoder
import app.wifi.LayoutIds
import app.wifi.databinding.OpenHeaderBinding

import com.vellafen.sceneslib.manager.scenes.ScenesManager

class HomePlusMenuAdapter(
    @JvmField val clickListener: OnItemClickListener<Options>,
) : AdapterBinder<Options>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.wifi_item_menu_home_plus, parent, false)
        return HomePlusViewHolder(view)
    }

    inner class HomePlusViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        init {
            // The handler reads layoutPosition at tap time, so it reports the row's current place
            // in the adapter data and not the place it had when the holder was created.
            itemView.setDebouncedClickListener { view ->
                val position = layoutPosition
                val item = this@HomePlusMenuAdapter.getAdapter().getData()[position] as Options
                clickListener.onItemClick(view, position, item)
            }
        }

        override fun bindData(cate: Any) {
            val item = cate as Options
            val scene = ScenesManager.getInstance().getScene(item.type)
            // With no scene, the method returns early, so the icon, title and header visibility
            // keep whatever an earlier binding left on this recycled view.
            if (scene == null) {
                (binding as OpenHeaderBinding).subtitleView.text = StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(ByteArray(0), 84)
                return
            }
            with(binding as OpenHeaderBinding) {
                // The item's priority is passed as a drawable resource id for the icon.
                iconView.setImageResource(item.priority)
                subtitleView.text = scene.info.title
                titleView.text = scene.info.subtitle
                scene.info.description
                // Scene type 7 is shown without the header view
                headerView.visibility = if (item.type == 7) View.GONE else View.VISIBLE
            }
        }
    }
}
