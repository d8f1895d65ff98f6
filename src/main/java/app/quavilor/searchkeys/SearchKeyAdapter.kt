/*
 * Shows SearchKey items as rows in a MultiType list and reports which key the user taps.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder hands the item to the holder.
 * The holder sets the model and registers itself as the click listener on stateListener. On a
 * click, onClick passes the bound model to keyClickAction.
 */
package app.quavilor.searchkeys

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.adapter.BaseItemViewHolder
import app.quavilor.databinding.ItemSearchKeysBinding
import app.feed.link.Callback2
import com.drakeet.multitype.ItemViewBinder

/**
 * Adapter for displaying SearchKey RecyclerView
 */
class SearchKeyAdapter(val keyClickAction: Callback2<SearchKey>)
    : ItemViewBinder<SearchKey, SearchKeyAdapter.SearchKeyViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup)
        : SearchKeyViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = ItemSearchKeysBinding.inflate(inflater, parent, false)
        return SearchKeyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchKeyViewHolder, item: SearchKey) {
        holder.bind(item)
    }

    inner class SearchKeyViewHolder(binding: ItemSearchKeysBinding)
        : BaseItemViewHolder(binding), View.OnClickListener {

        fun bind(item: SearchKey) {
            (binding as ItemSearchKeysBinding)
                .apply {
                setModel(item)
                // The listener is set on every bind because holders are recycled. onClick reads
                // the current model when the tap happens, so it never uses a stale item.
                stateListener.setOnClickListener(this@SearchKeyViewHolder)
                // Applies the new model at once, so a recycled row is not drawn with the previous
                // item's data.
                executePendingBindings()
            }
        }

        /**
         * Untyped entry point from BaseItemViewHolder. Any argument that is not a SearchKey throws
         * ClassCastException.
         */
        override fun bind(`object`: Any?, position: Int) {
            bind(`object` as SearchKey)
        }

        override fun onClick(v: View?) {
            (binding as ItemSearchKeysBinding)
                .apply {
                // When no model is bound, the callback is skipped, so it never receives null.
                model?.let {
                    keyClickAction.accept(it)
                }
            }
        }

    }

}
