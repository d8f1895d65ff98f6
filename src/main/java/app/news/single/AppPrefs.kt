package app.news.single

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.refresh.load.footer.FooterLoadAdapter
import app.news.core.ui.databinding.RefreshListBinding
import app.share.model.KeyValue
import app.share.model.ShareCallback
import app.ads.init.ProviderFactory
import app.news.adapter.FeedItemAdapter
import app.news.adapter.NewsAdDelegate
import app.news.adapter.NewsImageAdapter
import app.news.adapter.NewsImageItemDelegate
import app.news.adapter.NewsItemDelegate
import app.news.adapter.NewsVideoAdapter
import app.sdk.pair.KeyValuePair
import app.share.model.ShareData
import core.news.reader.page.R
import ui.base.BaseBindingFragment

/**
 * The single news list (the host its observers and listeners call): one channel's news under pull to refresh,
 * an ad slot every N items (NewsViewModel.addPlaceholders), the load footer at the end; the error view on failure.
 */
class AppPrefs : BaseBindingFragment<RefreshListBinding, NewsViewModel>() {

    val adapter = FooterLoadAdapter()

    /** The share host: its callback hears whether a refresh succeeded (none is set here). */
    val shareHost get() = this

    @JvmField
    var shareCallback: ShareCallback? = null

    val channel: KeyValue? get() = arguments?.getParcelable(app.util.text.TextHelper.decode(byteArrayOf(), 164))

    override fun getLayoutId() = R.layout.news_fragment_news_single

    override fun createViewModel(): NewsViewModel =
        ViewModelProvider(this, NewsViewModelFactory()).get(NewsViewModel::class.java)

    override fun initView() {
        // The rows: news items by ProviderFactory's choice of five binders; ad slots loaded into their containers
        val key = channel?.value ?: ""
        adapter.register(ShareData::class).to(
            NewsItemDelegate(key), NewsImageItemDelegate(key), NewsImageAdapter(key), NewsVideoAdapter(key), NewsAdDelegate(key)
        ).withKotlinClassLinker(ProviderFactory)
        adapter.register(KeyValuePair::class, FeedItemAdapter(this) { })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        binding.swipeRefresh.setOnLoadListener { viewModel.loadNews(false, channel?.value) }
        binding.header.container.setOnClickListener(RetryClickListener(this))
        binding.header.container.visibility = android.view.View.GONE
    }

    override fun initObserver() {
        viewModel.refreshResult.observe(viewLifecycleOwner, RefreshDataObserver(this))
        viewModel.loadMoreResult.observe(viewLifecycleOwner, LoadStateObserver(this))
    }

    override fun initData() {
        refresh()
    }

    fun refresh() {
        binding.header.container.visibility = android.view.View.GONE
        binding.swipeRefresh.isRefreshing = true
        viewModel.loadNews(true, channel?.value)
    }

    companion object BaseViewHolder2 {
        fun newInstance(channel: KeyValue?) = AppPrefs().apply {
            arguments = android.os.Bundle().apply {
                channel?.let { putParcelable(app.util.text.TextHelper.decode(byteArrayOf(), 164), it) }
            }
        }
    }
}
