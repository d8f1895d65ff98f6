/*
 * Builds and binds RecyclerView rows that show a ShareData item's subject, source and first image.
 * onCreateViewHolder inflates the row layout into an inner holder, so the holder can read the
 * delegate's itemKey. bindData fills the views and, when the item carries a pending result, hands
 * it a TransitionHolder keyed by itemKey that lists the subtitle, title and image views.
 */
package app.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.load.ImageLoader
import app.share.model.ShareData
import app.share.model.TransitionHolder
import ui.base.BindingViewAdapter
import com.app.feature.news.R
import app.news.core.ui.databinding.TitleImageBinding
import app.util.coroutine.CoroutineUtils

class NewsImageItemDelegate(@JvmField val itemKey: String) : BindingViewAdapter<ShareData>() {
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.news_item_news_image, viewGroup, false)
        return NewsImageItemHolder(view)
    }

    inner class NewsImageItemHolder(view: View) : BindingViewHolder(view) {
        // Transition data for this item's shared views, created on first use
        @JvmField
        val lazyViews = CoroutineUtils.createLazy {
            // binding is read inside this lambda, so it must already be set when value is first
            // read; the views are listed in the order subtitle, title, image.
            TransitionHolder(itemKey, view.rootView, (binding as TitleImageBinding).run {
                arrayListOf<View>(subtitle, title, image)
            }, ArrayList())
        }

        override fun bindData(o: Any?) {
            val shareData = o as ShareData
            (binding as TitleImageBinding).run {
                subtitle.text = shareData.subject
                title.text = shareData.source

                val tags = shareData.tags
                // The first tag is used as the image source, e.g. tags [a, b] loads a; with null
                // or empty tags an empty string is passed instead.
                ImageLoader.getInstance().loadWithSize(image, if (tags.isNullOrEmpty()) "" else tags[0])

                // Reading lazyViews.value here builds the TransitionHolder on the first bind that
                // has a pending result; binds without one leave it uncreated.
                shareData.pendingResult?.accept(lazyViews.value)
            }
        }
    }
}
