/*
 * Binds ShareData items into RecyclerView rows built from a single layout. Each holder fills in
 * the subject and source text. It then shows or hides the image strip depending on the tags.
 * Finally it gives its lazily built TransitionHolder to the item's pendingResult, if one is set.
 */
package app.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ui.base.BindingViewAdapter
import app.share.model.ShareData
import app.share.model.TransitionHolder
import app.image.load.ImageLoader
import app.core.ui.news.R
import app.news.core.ui.databinding.ToolbarBinding

/**
 * Adapter for news items that show a subject, a source and three images.
 */
class NewsImageAdapter(val transitionName: String) : BindingViewAdapter<ShareData>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        // Passing false inflates the view without attaching it, because RecyclerView attaches row
        // views itself.
        val binding = inflater.inflate(R.layout.news_item_news_image3, viewGroup, false)
        return NewsImageViewHolder(binding)
    }

    /**
     * ViewHolder for a single news item's rendering.
     */
    inner class NewsImageViewHolder(view: View) : BindingViewHolder(view) {

        // Transition data for this item's shared views, built on first use
        val imagesLazy: Lazy<TransitionHolder> = lazy {
            // This is built on the first read of value and then cached by Lazy. Every later bind
            // of this holder reuses it with the same subject, source and more views.
            val shareable = arrayListOf<View>(
                (binding as ToolbarBinding).subject,
                (binding as ToolbarBinding).source,
                (binding as ToolbarBinding).more
            )
            val custom : MutableList<View> = mutableListOf()
            TransitionHolder(transitionName, view.rootView, shareable, custom)
        }

        override fun bindData(data: Any?) {
            // The unchecked cast throws ClassCastException if data is not a ShareData.
            val d = data as ShareData
            with (binding as ToolbarBinding) {
                subject.text = d.subject
                source.text = d.source
                val tags = d.tags
                // A null or empty tag list hides the whole more view. Any other list shows it and
                // loads the first three tags into the three icon views.
                if (tags == null || tags.isEmpty())
                    more.visibility = View.GONE
                else {
                    more.visibility = View.VISIBLE
                    ImageLoader.getInstance().loadWithSize(iconImage1, tags[0])
                    ImageLoader.getInstance().loadWithSize(iconImage2, tags[1])
                    ImageLoader.getInstance().loadWithSize(iconImage3, tags[2])
                }
            }

            // This runs after the views are filled, so the receiver gets views already showing
            // this item's data. On the first bind, reading value here is what builds the holder.
            d.pendingResult?.accept(imagesLazy.value)
        }
    }
}
