/*
 * Shows SceneConfig items as header-menu rows. Each inflated row gets a HeaderViewHolder whose
 * click action reports the view, position and item to the listener. Its bindData fills the row
 * from the item and from the scene that ScenesManager finds for the item's type.
 */
package app.wifi.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.context.AppContext
import app.mvvm.base.BindingListAdapter
import app.mvvm.listener.OnItemClickListener
import app.network.ClickDebouncer
import app.scenes.model.SceneConfig
import app.wifi.R
import app.wifi.databinding.ItemRowBinding
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.util.text.TextHelper as StringDecryptor

class HeaderMenuAdapter(val listener: OnItemClickListener<SceneConfig>) :
    BindingListAdapter<SceneConfig>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false so that RecyclerView can attach the row to the parent itself.
        val itemView =
            inflater.inflate(R.layout.wifi_item_menu_header, parent, false)
        return HeaderViewHolder(itemView)
    }

    inner class HeaderViewHolder(itemView: View) :
        BindingViewHolder(itemView) {

        init {
            // The action is set once per holder, but the position and item are read at click time,
            // so a recycled holder reports the row it currently shows.
            ClickDebouncer.setDebouncedClickAction(itemView) {
                val adapterPosition = layoutPosition
                val config = adapter.items[adapterPosition] as SceneConfig

                listener.onItemClick(it, adapterPosition, config)
            }
        }

        override fun bindData(item: Any) {
            item as SceneConfig
            (binding as ItemRowBinding).setItem(item)
            val scene = ScenesManager.getInstance().getScene(item.type)
            // When there is no scene for this type, only the tip text is set; the icon and name
            // views are updated only when a scene exists.
            if (scene == null) {
                (binding as ItemRowBinding).tipView.setText(StringDecryptor.decrypt(byteArrayOf(), 165))
            } else {
                (binding as ItemRowBinding).iconView.background =
                    AppContext.resources.getDrawable(item.priority, null)
                (binding as ItemRowBinding).tipView.text = scene.info.getTitle()
                (binding as ItemRowBinding).nameView.text = scene.info.subtitle
                StringDecryptor.decrypt(byteArrayOf(), 132)
            }
        }
    }

}
