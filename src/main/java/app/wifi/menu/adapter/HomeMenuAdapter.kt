/*
 * Shows SceneConfig items as home-menu rows in the same way as HeaderMenuAdapter. It binds through
 * ItemBaseBinding, sets the icon as an image resource and shows only the scene title, with no
 * subtitle.
 */
package app.wifi.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.base.BindingListAdapter
import app.mvvm.listener.OnItemClickListener
import app.network.ClickDebouncer
import app.scenes.model.SceneConfig
import app.wifi.R
import app.wifi.databinding.ItemBaseBinding
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import textcodec.util.StringDecryptor

class HomeMenuAdapter(val listener: OnItemClickListener<SceneConfig>) :
    BindingListAdapter<SceneConfig>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The row is inflated unattached because RecyclerView adds it to the parent itself.
        val itemView =
            inflater.inflate(R.layout.wifi_item_menu_home, parent, false)
        return HomeViewHolder(itemView)
    }

    inner class HomeViewHolder(itemView: View) :
        BindingViewHolder(itemView) {

        init {
            // This uses setClickAction rather than the debounced call in the header adapter. The
            // row's layoutPosition at click time picks the item from adapter.items.
            ClickDebouncer.setClickAction(itemView) {
                val adapterPosition = layoutPosition
                val config = adapter.items[adapterPosition] as SceneConfig
                listener.onItemClick(it, adapterPosition, config)
            }
        }

        override fun bindData(item: Any) {
            item as SceneConfig
            (binding as ItemBaseBinding).item = item
            val scene = ScenesManager.getInstance().getScene(item.type)
            // When getScene finds nothing, only tipView is updated; the icon image is set only
            // when a scene exists.
            if (scene == null) {
                (binding as ItemBaseBinding).tipView.setText(StringDecryptor.decrypt(byteArrayOf(), 184))
            } else {
                (binding as ItemBaseBinding).iconView.setImageResource(item.priority)
                (binding as ItemBaseBinding).tipView.text = scene.info.title
                StringDecryptor.decrypt(byteArrayOf(), 26)
            }
        }
    }

}
