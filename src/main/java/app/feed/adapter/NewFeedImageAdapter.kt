/*
 * Binds feed items that show a single image, using the first child model only. onBindViewHolder
 * fills the text fields and stores the bound item, and the click listener set once in the holder
 * reads that item when the row is clicked.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chapter.pager.ItemModel as FeedItem
import app.feature.newsfeed.list.main.R.id as FeedItemIds
import app.feature.newsfeed.list.main.R.layout as FeedLayoutIds
import app.textscale.TextScaler
import app.widget.recycler.BaseAdapter2

/**
 * This has the same holder and click wiring as the three-image adapter, but uses a one-image
 * layout.
 */
class NewFeedImageAdapter(val listener: OnAdClickListener) : BaseAdapter2() {

    inner class ItemViewHolder(view: View) : BaseFeedViewHolder(view) {
        val titleView: TextView = view.findViewById(FeedItemIds.title)!!
        val fromView: TextView = view.findViewById(FeedItemIds.from)!!
        val dateView: TextView = view.findViewById(FeedItemIds.date)!!
        val imageView: ImageView = view.findViewById(FeedItemIds.image1)!!
        val impressionTracker: TextScaler = TextScaler()

        init {
            // boundItem is read at click time; if binding has not run, the click does nothing.
            view.setOnClickListener { clicked ->
                (boundItem as? FeedItem)?.let {
                    listener.onAdClick(it, clicked)
                }
            }
        }
    }

    /**
     * Both casts throw if the holder or item is of another type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val itemHolder = holder as ItemViewHolder
        val feedItem = item as FeedItem
        // Bind only while the holder still has a valid adapter position
        getPosition(itemHolder).takeIf { it != -1 }?.let {
            feedItem.onBind(itemHolder.itemView)
            itemHolder.boundItem = feedItem
            itemHolder.titleView.setText(feedItem.header)
            itemHolder.fromView.setText(feedItem.titleText)
            itemHolder.dateView.setText(app.util.text.TextHelper.decode(byteArrayOf(), 120))
            feedItem.children.let { children ->
                itemHolder.imageView.let {
                    // The image is made visible even when there are no children, so an empty item
                    // still shows a blank image area.
                    it.visibility = View.VISIBLE
                    // Children after the first are never bound, and the TextScaler is attached
                    // only when a child exists.
                    if (children.isNotEmpty()) {
                        children[0].onClick(itemHolder.imageView)
                        itemHolder.impressionTracker.attachTo(itemHolder.itemView)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // Passing false lets RecyclerView attach the inflated view itself while the parent's
        // layout params still apply.
        return ItemViewHolder(inflater.inflate(FeedLayoutIds.nf__item_new_feed_image, group, false))
    }
}
