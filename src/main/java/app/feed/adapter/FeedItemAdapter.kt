/*
 * Binds ItemModel entries into standard news rows of a BaseAdapter2 list. The header, titleText
 * and body fill the three labels, and the first child is given the image view. Each holder sizes
 * its image once at creation from the screen width. It tracks impressions with its own
 * ImpressionTracker and forwards clicks on the row, using the item stored in boundItem, to
 * OnAdClickListener.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.ImageSizeHelper
import app.feature.newsfeed.common.tracking.ImpressionTracker
import app.chapter.pager.ItemModel
import app.feature.newsfeed.list.main.R
import app.widget.recycler.BaseAdapter2
import utils.common.math.pixels.roundPixels

class FeedItemAdapter(
    val clickListener: OnAdClickListener,
) : BaseAdapter2() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemViewHolder(inflater.inflate(R.layout.nf__item_new_feed_1, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val holder = holder as ItemViewHolder
        val item = item as ItemModel
        // -1 means the holder is no longer attached to a position
        getPosition(holder).takeIf { it != -1 } ?: return
        item.onBind(holder.itemView)
        // The click listener reads this at click time, so it must be updated on each bind for
        // recycled holders.
        holder.boundItem = item

        holder.titleView.text = item.header
        holder.fromView.text = item.titleText
        holder.dateView.text = item.body

        val children = item.children
        val imageView = holder.imageView
        imageView.visibility = View.VISIBLE
        if (children.isNotEmpty()) {
            children[0].onClick(imageView)
            // The tracker is attached only for items with at least one child; an item with no
            // children is bound without attaching it.
            holder.impressionTracker.attachTo(holder.itemView)
        }
    }

    inner class ItemViewHolder(view: View) : BaseFeedViewHolder(view) {

        val titleView: TextView = view.findViewById(R.id.title)!!
        val fromView: TextView = view.findViewById(R.id.from)!!
        val dateView: TextView = view.findViewById(R.id.date)!!
        val imageView: ImageView = view.findViewById(R.id.image1)!!
        /**
         * Each holder owns one tracker and reuses it across rebinds.
         */
        val impressionTracker = ImpressionTracker()

        init {
            view.setOnClickListener {
                val item = boundItem as? ItemModel
                item ?: return@setOnClickListener
                clickListener.onAdClick(item, it)
            }

            // Image takes 133/360 of the screen width, height at 0.56 of that width
            imageView.layoutParams?.also {
                // The width is multiplied before dividing so integer truncation happens once; for
                // example, 1080 * 133 / 360 gives 399.
                it.width = ImageSizeHelper.screenWidth() * 133 / 360
                // With a width of 399, 399 * 0.56 is 223.44, which roundPixels turns into whole
                // pixels. If layoutParams is null, no sizing happens.
                it.height = roundPixels(it.width * 0.56f)
                imageView.layoutParams = it
            }
        }
    }
}
