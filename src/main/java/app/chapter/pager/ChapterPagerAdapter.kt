package app.chapter.pager

import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ads.config2.AdConfig as ViewDefaults
import app.base.ui.kit.core.fragment.ActivityProvider as ViewFactory

class ChapterPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: androidx.lifecycle.Lifecycle,
    val items: List<CatalogItem>,
    val factory: ViewFactory,
    val tabConfig: ViewDefaults,
    val smoothScroll: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = items.size

    /** A channel's page: its CPU news (the catalog's ids are Baidu CPU channel ids, as app/ads/cpu/event gives them). */
    override fun createFragment(position: Int): androidx.fragment.app.Fragment =
        NewsFeedListFragment.newInstance(items[position])

}
