/*
 * Builds each content row as a bare TextView created in code, with no layout inflated. On bind it
 * sets the row's text and a click listener that passes the row's item to the callback.
 */
package app.common.binder.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.model.ContentItem
import app.feed.link.Callback2
import com.drakeet.multitype.ItemViewBinder

/** The row of a [ContentItem] (OneKeyCleanFragment's content list): its text; a tap is given to [callback]. */
class ContentItemBinder(val activity: FragmentActivity, val callback: Callback2<ContentItem>) :
    ItemViewBinder<ContentItem, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(activity)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ContentItem) {
        (holder.itemView as TextView).text = item.text
        // Set on every bind, so a recycled view's listener is replaced and reports the item it now
        // shows.
        holder.itemView.setOnClickListener { callback.accept(item) }
    }
}
