/*
 * Shows ShareData rows inflated from news_item_news_video, with the title set from the subject,
 * the subtitle from the source and the image from the first tag. Each holder also lazily builds
 * one TransitionHolder over its title, image and subtitle views and its root view. That object is
 * handed to an item's pendingResult only when the item has one.
 */
package app.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.load.ImageLoader
import app.news.R
import app.news.core.ui.databinding.TextImageBinding
import app.share.model.ShareData
import app.share.model.TransitionHolder
import app.util.coroutine.CoroutineUtils
import ui.base.BindingViewAdapter

class NewsVideoAdapter(val appComponentProvider: String) :
    BindingViewAdapter<ShareData>() {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView = layoutInflater.inflate(R.layout.news_item_news_video, parent, false)
        return NewsVideoViewHolder(itemView)
    }

    inner class NewsVideoViewHolder(itemView: View) : BindingViewHolder(itemView) {
        // Created on first access and then reused for every bind
        val itemModel = CoroutineUtils.createLazy {
            // The shared-view list holds title, image and subtitle in that order, and the last
            // list is passed empty.
            TransitionHolder(
                appComponentProvider,
                itemView.rootView,
                arrayListOf(
                    (binding as TextImageBinding).title,
                    (binding as TextImageBinding).image,
                    (binding as TextImageBinding).subtitle
                ),
                ArrayList()
            )
        }

        override fun bindData(data: Any?) {
            // A non-ShareData item throws ClassCastException here.
            val newsItem = data as ShareData
            (binding as TextImageBinding).title.text = newsItem.subject
            (binding as TextImageBinding).subtitle.text = newsItem.source
            // Only the first tag is used; a null or empty tags list still calls the loader, with
            // an empty string.
            val url = newsItem.tags?.getOrNull(0) ?: ""
            ImageLoader.getInstance().loadWithSize((binding as TextImageBinding).image, url)
            // With a null pendingResult the argument is not evaluated, so the TransitionHolder is
            // never created for items without one.
            newsItem.pendingResult?.accept(itemModel.value)
        }
    }
}
