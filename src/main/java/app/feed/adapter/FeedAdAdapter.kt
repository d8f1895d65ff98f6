/*
 * Binds ItemModel entries into ad rows of a BaseAdapter2 list. onCreateViewHolder inflates the ad
 * layout, and onBindViewHolder fills the labels and stores the item in boundItem. The holder's
 * click listener reads boundItem later and hands the item and clicked view to OnAdClickListener.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chapter.pager.ItemModel
import app.feature.newsfeed.list.main.R
import app.widget.recycler.BaseAdapter2

class FeedAdAdapter(
    val clickListener: OnAdClickListener,
) : BaseAdapter2() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return AdViewHolder(inflater.inflate(R.layout.nf__item_new_feed_ad, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val holder = holder as AdViewHolder
        val item = item as ItemModel
        // -1 means the holder is no longer attached to a position
        getPosition(holder).takeIf { it != -1 } ?: return
        item.onBind(holder.itemView)
        // This is set on every successful bind, so a recycled holder reports clicks for its
        // current item; a skipped bind leaves the previous item in place.
        holder.boundItem = item

        holder.titleView.text = item.header
        holder.fromView.text = app.util.text.TextHelper.decode(byteArrayOf(), 1)
        holder.dateView.text = app.util.text.TextHelper.decode(byteArrayOf(), 218)

        val children = item.children
        val imageView = holder.imageView
        imageView.visibility = View.VISIBLE
        // With no children the image stays visible but nothing is bound to it; only the first
        // child is used.
        if (children.isNotEmpty()) {
            children[0].onClick(imageView)
        }
    }

    inner class AdViewHolder(view: View) : BaseFeedViewHolder(view) {

        /**
         * The !! makes a layout missing any of these ids fail when the holder is created rather
         * than during binding.
         */
        val titleView: TextView = view.findViewById(R.id.title)!!
        val fromView: TextView = view.findViewById(R.id.from)!!
        val dateView: TextView = view.findViewById(R.id.date)!!
        val imageView: ImageView = view.findViewById(R.id.image1)!!

        init {
            view.setOnClickListener {
                val item = boundItem as? ItemModel
                // A holder that was never bound has a null boundItem, so its clicks are ignored.
                item ?: return@setOnClickListener
                clickListener.onAdClick(item, it)
            }
        }
    }
}
