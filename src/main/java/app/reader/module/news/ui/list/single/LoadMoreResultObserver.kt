package app.reader.module.news.ui.list.single

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.lifecycle.Observer
import app.feed.link.Result2
import app.share.model.ShareData

/** A further page's result (in no file; written from NewsSingleFragment): its news added before the footer row; no more
 *  news or a failure shown in the footer state. */
class LoadMoreResultObserver(val fragment: NewsSingleFragment) : Observer<Result2<List<ShareData>>> {
    override fun onChanged(value: Result2<List<ShareData>>) {
        val adapter = fragment.footerAdapter
        val footer = fragment.multiViewModel.feedState
        val news = value.data
        val state = when {
            !value.isSuccess -> XSwipeRefreshLayout.LoadState.ERROR
            news.isNullOrEmpty() -> XSwipeRefreshLayout.LoadState.NO_MORE
            else -> XSwipeRefreshLayout.LoadState.NORMAL
        }
        fragment.binding.swipeRefresh.loadState = state
        footer?.loadState = state
        if (!news.isNullOrEmpty()) adapter.loadedItems.addAll(news)
        adapter.items = if (footer == null) adapter.loadedItems.toList() else adapter.loadedItems + footer
        adapter.notifyDataSetChanged()
    }
}
