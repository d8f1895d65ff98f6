/*
 * Lists apk menu entries. Each row holder forwards debounced taps to the adapter's
 * onItemClickListener with the tapped EmptyAttribute, and bindData fills the row, swapping the
 * icon for a fixed badge on type 0.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.network.ClickDebouncer
import app.mvvm.base.BindingListAdapter
import com.app.module.mine.R
import com.app.module.mine.databinding.ApkMenuBinding
import app.model2.EmptyAttribute

class ApkMenuBinder : BindingListAdapter<EmptyAttribute>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ApkMenuViewHolder(inflater.inflate(R.layout.mine_item_menu_apk, parent, false))
    }

    inner class ApkMenuViewHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
            // The action is set once per holder, so the listener and layoutPosition are read at
            // tap time, not at bind time. With no listener, the tap is ignored.
            ClickDebouncer.setDebouncedClickAction(itemView) {
                val l = onItemClickListener
                if (l != null) {
                    val position = layoutPosition
                    l.onItemClick(it, position, adapter.items[position] as EmptyAttribute)
                }
            }
        }

        override fun bindData(o: Any) {
            val item = o as EmptyAttribute
            (binding as ApkMenuBinding).bindItem(item)
            // Type 0 hides the icon and shows a fixed badge drawable in its place.
            if (item.type == 0) {
                val iconId = R.drawable.mine_icon_god_of_wealth
                (binding as ApkMenuBinding).icon.visibility = View.GONE
                (binding as ApkMenuBinding).badge.visibility = View.VISIBLE
                (binding as ApkMenuBinding).badge.setImageResource(iconId)
            }
        }
    }
}
