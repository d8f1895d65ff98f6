package app.reader.module.news.ui.list.single

import androidx.lifecycle.Observer
import app.feed.link.Result2
import app.reader.module.news.model.FooterItem
import app.share.model.ShareData

/** The first page's result (in no file; written from NewsSingleFragment): stops the spinner; the news and the footer row
 *  into the list, or the retry header while the list is empty. */
class NewsResultObserver(val fragment: NewsSingleFragment) : Observer<Result2<List<ShareData>>> {
    override fun onChanged(value: Result2<List<ShareData>>) {
        val binding = fragment.binding
        binding.swipeRefresh.isRefreshing = false
        val adapter = fragment.footerAdapter
        val news = value.data
        if (value.isSuccess && !news.isNullOrEmpty()) {
            if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = adapter
            val footer = fragment.multiViewModel.feedState ?: FooterItem().also { fragment.multiViewModel.feedState = it }
            adapter.loadedItems.clear()
            adapter.loadedItems.addAll(news)
            adapter.items = adapter.loadedItems + footer
            adapter.notifyDataSetChanged()
        } else if (adapter.loadedItems.isEmpty()) {
            binding.header.container.visibility = android.view.View.VISIBLE
        }
    }
}
