/*
 * Shows a tabbed news screen whose tabs come from a view model shared across the activity. Setup
 * reads a title and type from the arguments and stores them on that view model with a controller
 * found by title, then starts the tab load. The observed list goes to TabListObserver, and
 * NewsPagerAdapter turns each KeyValue tab into a NewsListFragment page. The controller is called
 * on create, resume and view teardown alongside this fragment.
 */
package app.news.multi

import androidx.fragment.app.FragmentStatePagerAdapter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.logging.Logger
import app.navigation.FragmentRegistry
import app.navigation.HomeTab
import app.news.R
import app.news.core.ui.databinding.TabLayoutBindingBase
import app.news.list.NewsListFragment
import app.share.model.KeyValue
import com.google.android.material.tabs.TabLayout
import ui.base.BaseBindingFragment

class NewsMultiFragment : BaseBindingFragment<TabLayoutBindingBase, NewsMultiViewModel>() {

    /**
     * Built on first use over childFragmentManager, so the pages are nested in this fragment, and
     * it must be attached before the first access.
     */
    val pagerAdapter by lazy {
        NewsPagerAdapter(childFragmentManager)
    }

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_news_multi
    }

    override fun initData() {
        // A missing arguments bundle or key gives an empty title, and that empty title is still
        // used for the controller lookup.
        val title = arguments?.getString(app.util.text.TextHelper.decode(byteArrayOf(), 68), "") ?: ""
        // Falls back to 0 when the arguments or the key are absent.
        val type = arguments?.getInt(app.util.text.TextHelper.decode(byteArrayOf(), 170)) ?: 0
        viewModel.run {
            Logger.log(
                HomeTab,
                app.util.text.TextHelper.decode(byteArrayOf(), 138),
                StringBuilder().apply {
                    app.util.text.TextHelper.appendDecoded(byteArrayOf(), 245, this, title)
                    append(app.util.text.TextHelper.decode(byteArrayOf(), 78))
                    append(type)
                }.toString()
            )
            this.type = type
            this.title = title
            // The lookup may return null, and every later controller call here is null-safe.
            this.controller = FragmentRegistry.getInstance().getController(title)
        }
        viewModel.controller?.onCreate()
        loadData()
    }

    override fun initView() {
        binding.tabLayout.addOnTabSelectedListener(ViewPagerTabListener(binding.viewPager))
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.header.root.setOnClickListener(RetryClickListener(this))
    }

    override fun initObserver() {
        viewModel.newsList.observe(viewLifecycleOwner, TabListObserver(this))
    }

    class ViewPagerTabListener(val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is ignored; otherwise the tab index is the page index, so tab 2 shows
            // page 2.
            tab ?: return
            viewPager.currentItem = tab.position
        }
    }

    /**
     * Only the visible page reaches RESUMED, and the others stop at STARTED; off-screen pages may
     * be destroyed with their state saved.
     */
    class NewsPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Null means zero pages; after this list is replaced, the pager needs notifyDataSetChanged
         * before it rebuilds its pages.
         */
        var items: List<KeyValue>? = null

        override fun getItem(position: Int): Fragment {
            return NewsListFragment.newInstance(items?.get(position))
        }

        override fun getCount(): Int {
            return items?.size ?: 0
        }
    }

    fun loadData() {
        Logger.log(
            HomeTab,
            app.util.text.TextHelper.decode(byteArrayOf(), 230),
            app.util.text.TextHelper.decode(byteArrayOf(), 223) + this
        )
        binding.progressBar.visibility = View.VISIBLE
        binding.header.root.visibility = View.GONE
        viewModel.launch { viewModel.loadTab() }
    }

    override fun createViewModel(): NewsMultiViewModel {
        // Scoped to the activity, so every fragment that asks for it from that activity gets the
        // same instance, with the same type, title and controller.
        return ViewModelProvider(requireActivity(), ViewModelFactory())
            .get(NewsMultiViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs when the view goes away, not when the fragment itself is destroyed.
        viewModel.controller?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.controller?.onResume()
    }

    companion object {
        init {
            app.util.text.TextHelper.decode(byteArrayOf(), 164)
            app.util.text.TextHelper.decode(byteArrayOf(), 182)
            app.util.text.TextHelper.decode(byteArrayOf(), 47)
        }
    }
}
