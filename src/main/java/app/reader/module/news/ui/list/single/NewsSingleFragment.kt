/*
 * Shows one channel's news list in a swipe-to-refresh recycler view, taking its channel key from a
 * KeyValue passed in the fragment arguments. initData reads that key and starts the first load,
 * and the refresh and load-more results reach the view through observer classes bound in
 * initObserver. The channel and feed state come from a view model scoped to the activity, while
 * the loading goes through a view model scoped to this fragment. Pulling to refresh and tapping
 * the header both reset the feed state and reload page one.
 */
package app.reader.module.news.ui.list.single

import android.os.Bundle
import android.util.TypedValue

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.reader.base.R as BaseR
import ad.splash.wrapper.AdLoader
import app.share.model.KeyValue
import app.share.model.ShareData as NewsItem
import ui.base.BaseBindingFragment
import app.reader.module.news.R
import app.news.core.ui.databinding.RefreshListBinding
import app.reader.module.news.model.FooterItem
import app.reader.module.news.provider.FooterAction
import app.ads.init.ProviderFactory
import app.news.adapter.NewsImageItemDelegate as NewsImageBinder
import app.reader.module.news.ui.binder.NewsItemAdapter
import app.news.adapter.NewsAdDelegate as NewsLargeImageBinder
import app.news.adapter.NewsImageAdapter as NewsMultiImageBinder
import app.news.adapter.NewsItemDelegate as NewsTextBinder
import app.news.adapter.NewsVideoAdapter as NewsVideoBinder
import app.news.multi.NewsMultiViewModel
import app.news.multi.ViewModelFactory as NewsMultiViewModelFactory
import app.refresh.load.footer.FooterLoadAdapter as LoadMoreAdapter
import app.news.single.NewsViewModel
import app.news.single.NewsViewModelFactory

class NewsSingleFragment : BaseBindingFragment<RefreshListBinding, NewsViewModel>() {

    companion object {
        init {
            app.util.text.TextHelper.decode(byteArrayOf(), 88)
        }

        /**
         * A null keyValue leaves the bundle empty, so initData later reads null and loadNews
         * receives a null key.
         */
        operator fun invoke(keyValue: KeyValue?): NewsSingleFragment {
            val args = Bundle()
            keyValue?.let { args.putParcelable(app.util.text.TextHelper.decode(byteArrayOf(), 164), it) }
            val fragment = NewsSingleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var keyValue: KeyValue? = null

    /**
     * Scoped to the activity, so every fragment of that activity asking for this class with this
     * factory shares one instance, including its channel and feed state.
     */
    val multiViewModel: NewsMultiViewModel by lazy {
        ViewModelProvider(requireActivity(), NewsMultiViewModelFactory()).get(NewsMultiViewModel::class.java)
    }

    /**
     * Built on first access, which must happen while the fragment is attached because
     * requireActivity throws otherwise.
     */
    val footerAdapter: LoadMoreAdapter by lazy {
        val adapter = LoadMoreAdapter()
        val channel = multiViewModel.channel
        // Each news entry is drawn by one of these binders, chosen per item by the linker
        adapter.register(NewsItem::class).to(
            NewsTextBinder(channel),
            NewsImageBinder(channel),
            NewsLargeImageBinder(channel),
            NewsMultiImageBinder(channel),
            NewsVideoBinder(channel)
        ).withKotlinClassLinker(ProviderFactory)
        // The footer row gets its own binder, whose action holds the shared feed state and the
        // activity.
        val activity = requireActivity()
        val feedState = multiViewModel.feedState
        adapter.register(FooterItem::class, NewsItemAdapter(activity, FooterAction(feedState, activity)))
        adapter
    }

    /**
     * The feed state is reset only when it is non-null. The spinner is set only when it is not
     * already showing, since a swipe gesture turns it on by itself.
     */
    fun reloadNewsFirstPage() {
        val feedState = multiViewModel.feedState
        feedState?.reset()
        binding.header.container.isGone = true
        if (!binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = true
        }
        viewModel.loadNews(true, keyValue?.key)
    }

    override fun getLayoutId() = R.layout.news_fragment_news_single

    /**
     * The arguments are read here, before the first load, so the key passed to loadNews is the one
     * given to the factory.
     */
    override fun initData() {
        keyValue = arguments?.getParcelable(app.util.text.TextHelper.decode(byteArrayOf(), 223))
        binding.swipeRefresh.isRefreshing = true
        viewModel.loadNews(true, keyValue?.key)

        // When the ad loader reports it is not ready for this key, a default ad is shown instead.
        if (!AdLoader.getInstance().isReady(app.util.text.TextHelper.decode(byteArrayOf(), 202))) {
            AdLoader.getInstance().showAdWithDefault(app.util.text.TextHelper.decode(byteArrayOf(), 132))
        }
    }

    /**
     * Binding to viewLifecycleOwner detaches these observers when the view is destroyed, even if
     * the fragment itself survives.
     */
    override fun initObserver() {
        viewModel.refreshResult.observe(viewLifecycleOwner, NewsResultObserver(this))
        viewModel.loadMoreResult.observe(viewLifecycleOwner, LoadMoreResultObserver(this))
    }

    override fun initView() {
        binding.header.container.isGone = true
        val swipeRefresh = binding.swipeRefresh
        val context = requireContext()
        // Theme's primary color, or the default color resource when the attribute is unset
        val typedValue = TypedValue()
        // With resolveRefs true, resourceId is 0 when the attribute holds a literal color. For
        // example, 0 falls back to BaseR.color.colorPrimary.
        context.theme.resolveAttribute(BaseR.attr.colorPrimary, typedValue, true)
        val colorRes = typedValue.resourceId
        swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(context, if (colorRes == 0) BaseR.color.colorPrimary else colorRes)
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        binding.swipeRefresh.setOnRefreshListener { reloadNewsFirstPage() }
        // Passing false asks for the next page, and unlike a refresh it leaves the feed state and
        // the header untouched.
        binding.swipeRefresh.setOnLoadListener { viewModel.loadNews(false, keyValue?.key) }
        binding.header.container.setOnClickListener { reloadNewsFirstPage() }
    }

    /**
     * Scoped to this fragment, so each instance keeps its own loading state.
     */
    override fun createViewModel(): NewsViewModel {
        return ViewModelProvider(this, NewsViewModelFactory()).get(NewsViewModel::class.java)
    }
}
