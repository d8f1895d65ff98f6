/*
 * Binds feed items with up to three child images into a fixed row of three image views. Each
 * holder sizes its image row once, when it is created, from the screen width. onBindViewHolder
 * then fills the text fields, gives each child model its image view, and stores the item that the
 * holder's click listener reads later.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.ImageSizeHelper
import app.chapter.pager.ItemModel as FeedItem
import app.feature.newsfeed.list.main.R.id as FeedItemIds
import app.feature.newsfeed.list.main.R.layout as FeedLayoutIds
import app.textscale.TextScaler
import app.widget.recycler.BaseAdapter2
import kotlin.math.roundToInt

/**
 * Clicks on any row are reported through listener with the item that is bound at the moment of the
 * click.
 */
class MultiImageAdapter(val listener: OnAdClickListener) : BaseAdapter2() {

    inner class MultiImageViewHolder(view: View) : BaseFeedViewHolder(view) {
        val titleView: TextView = view.findViewById(FeedItemIds.title)!!
        val fromView: TextView = view.findViewById(FeedItemIds.from)!!
        val dateView: TextView = view.findViewById(FeedItemIds.date)!!
        /**
         * The array order (image1, image2, image3) decides which child index each view receives
         * during binding.
         */
        val imageViews: Array<ImageView> = arrayOf(
                view.findViewById(FeedItemIds.image1)!!,
                view.findViewById(FeedItemIds.image2)!!,
                view.findViewById(FeedItemIds.image3)!!
        )
        val impressionTracker: TextScaler = TextScaler()

        init {
            // The listener is set once per holder and reads boundItem at click time, so a recycled
            // holder reports its current item; if nothing has been bound, the click is ignored.
            view.setOnClickListener { clicked ->
                (boundItem as? FeedItem)?.let {
                    listener.onAdClick(it, clicked)
                }
            }

            // All three images must share one parent, because only that parent's height is set.
            val groupPx = imageViews.first().parent as ViewGroup
            val layoutParams = groupPx.getLayoutParams()
            if (layoutParams != null) {
                // Three images side by side across the screen width minus margins and gaps, at a 1.4 aspect ratio
                val screenWidth = ImageSizeHelper.getScreenWidth()
                val density = view.context.resources.displayMetrics.density
                // For example, with a width of 1080 and density 3: 1080 - 72 - 24 = 984, 984 / 3 =
                // 328, and 328 / 1.4 rounds to a height of 234.
                layoutParams.height =
                        (((screenWidth - (12 * density * 2).toInt() - density * 4 * 2) / 3.0f).roundToInt() / 1.4f).roundToInt()
                groupPx.setLayoutParams(layoutParams)
            }
        }
    }

    /**
     * The unchecked casts throw if this adapter receives another holder or item type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val itemHolder = holder as MultiImageViewHolder
        val feedItem = item as FeedItem
        // Bind only while the holder still has a valid adapter position
        getPosition(itemHolder).takeIf { it != -1 }?.let {
            feedItem.onBind(itemHolder.itemView)
            // This must be set for the click listener to report anything.
            itemHolder.boundItem = feedItem
            itemHolder.titleView.setText(feedItem.header)
            itemHolder.fromView.setText(feedItem.titleText)
            itemHolder.dateView.setText(feedItem.body)
            feedItem.children.let { children ->

                var startIndex = 0
                // An item with more than three children shows only the first three.
                itemHolder.imageViews.forEach { view ->
                    val currentIndex = startIndex++
                    if (currentIndex > children.lastIndex) {
                        // INVISIBLE rather than GONE keeps the empty slot's space, so filled
                        // images keep the same width and position.
                        view.visibility = View.INVISIBLE
                    } else {
                        view.visibility = View.VISIBLE
                        children[currentIndex].onClick(view)
                    }
                }
                itemHolder.impressionTracker.attachTo(itemHolder.itemView)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return MultiImageViewHolder(inflater.inflate(FeedLayoutIds.nf__item_new_feed_3, group, false))
    }
}
