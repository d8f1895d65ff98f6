/*
 * Builds and binds RecyclerView rows showing a ShareData item's subject, author and source as
 * text. onCreateViewHolder inflates the row layout into an inner holder that reads the delegate's
 * itemKey. bindData fills the text views, then passes any pending result a lazily built
 * TransitionHolder listing the title, author and source views.
 */
package app.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.share.model.ShareData
import app.share.model.TransitionHolder
import ui.base.BindingViewAdapter
import com.app.feature.news.R
import com.app.feature.news.databinding.NewsItemBinding
import app.util.coroutine.CoroutineUtils

class NewsItemDelegate(@JvmField val itemKey: String) : BindingViewAdapter<ShareData>() {
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.news_item_news, viewGroup, false)
        return NewsItemHolder(view)
    }

    inner class NewsItemHolder(view: View) : BindingViewHolder(view) {
        // Transition data for this item's shared views, created on first use
        @JvmField
        val lazyViews = CoroutineUtils.createLazy {
            TransitionHolder(itemKey, view.rootView, (binding as NewsItemBinding).run {
                arrayListOf<View>(title, author, source)
            }, ArrayList())
        }

        override fun bindData(o: Any?) {
            val shareData = o as ShareData
            (binding as NewsItemBinding).run {
                // Here subject goes into the view named title, while the image row puts it in
                // subtitle.
                title.text = shareData.subject
                author.text = shareData.author
                source.text = shareData.source
                // The TransitionHolder is built only when a pending result first reads
                // lazyViews.value.
                shareData.pendingResult?.accept(lazyViews.value)
            }
        }
    }
}
