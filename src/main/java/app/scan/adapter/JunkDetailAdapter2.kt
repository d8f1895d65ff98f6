/*
 * Shows SceneGroup items in a RecyclerView. Each row is inflated from the junk-detail parent
 * layout and bound through JunkDetailBinding. Clicks on the row or its image are debounced, then
 * passed with the row position and item to the adapter's item click listener.
 */
package app.scan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.FileUtils
import app.mvvm.base.BindingListAdapter
import app.network.ClickDebouncer
import app.scenes.R.layout as LayoutIds
import app.scenes.databinding.JunkDetailBinding
import app.scenes.model.SceneGroup

class JunkDetailAdapter2 : BindingListAdapter<SceneGroup>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(
            LayoutIds.cleanup_item_junk_detail_parent, parent, false)
        return JunkDetailViewHolder(itemView)
    }

    inner class JunkDetailViewHolder(itemView: View) : BindingViewHolder(itemView), View.OnClickListener {
        init {
            // The row and its image view share this onClick, and the tapped view is passed on so
            // the listener can tell them apart.
            ClickDebouncer.setDebouncedClickListener(itemView, this@JunkDetailViewHolder)
            ClickDebouncer.setDebouncedClickListener((binding as JunkDetailBinding).imageView, this@JunkDetailViewHolder)
        }

        override fun bindData(data: Any) { data as SceneGroup
            (binding as JunkDetailBinding).bindItem(data)
            (binding as JunkDetailBinding).nameView.setText(FileUtils.formatSizeWithUnit(data.id))
        }

        override fun onClick(view: View) {
            val b = onItemClickListener
            if (b != null) {
                // The position is read at click time, so the item is looked up from the current
                // layout. Nothing happens when no listener is set.
                val position = layoutPosition
                var data: Any? = adapter.items[position]
                data = data as SceneGroup
                b.onItemClick(view, position, data)
            }
        }
    }


}
