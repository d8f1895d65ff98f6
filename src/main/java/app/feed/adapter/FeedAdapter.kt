/*
 * Binds ItemModel rows into a single video-style item layout for a RecyclerView built on
 * BaseAdapter2. onCreateViewHolder always inflates the same layout. onBindViewHolder copies the
 * item's header, titleText and body into the holder and keeps the item on it. The holder's row
 * click listener later reads that stored item back to call listener.onAdClick.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feature.newsfeed.list.main.R.id as FeedItemIds
import app.feature.newsfeed.list.main.R.layout as FeedLayoutIds
import app.chapter.pager.ItemModel
import app.widget.recycler.BaseAdapter2
import app.textscale.TextScaler

class FeedAdapter(val listener: OnAdClickListener) : BaseAdapter2() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(FeedLayoutIds.nf__item_new_feed_video, parent, false)
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as VideoViewHolder
        item as ItemModel

        // Binding stops when getPosition returns -1, so a holder with no position keeps whatever
        // content it showed before.
        val position = getPosition(holder).takeIf { it != -1 } ?: return
        item.onBind(holder.itemView)

        holder.boundItem = item
        holder.title.text = item.header
        holder.from.text = item.titleText
        holder.date.text = item.body

        val data = item.children
        // The image is made visible even when children is empty. Only a non-empty list passes the
        // image to the first child's onClick and attaches the text scaler.
        holder.image.visibility = View.VISIBLE
        if (data.isNotEmpty()) {
            val binder = data[0]
            binder.onClick(holder.image)

            holder.helper.attachTo(holder.itemView)
        }
    }

    inner class VideoViewHolder(itemView: View) : BaseFeedViewHolder(itemView) {

        val title: TextView = itemView.findViewById(FeedItemIds.title)!!
        val from: TextView = itemView.findViewById(FeedItemIds.from)!!
        val date: TextView = itemView.findViewById(FeedItemIds.date)!!
        val image: ImageView = itemView.findViewById(FeedItemIds.image1)!!
        val helper = TextScaler()

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val item = boundItem as? ItemModel ?: return
                    listener.onAdClick(item, v)
                }
            })
        }
    }
}
