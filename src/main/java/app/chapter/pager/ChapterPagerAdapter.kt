package app.chapter.pager

import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.ui.config.ViewDefaults
import com.common.ui.image.factory.ViewFactory

class ChapterPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: androidx.lifecycle.Lifecycle,
    val items: List<CatalogItem>,
    val factory: ViewFactory,
    val tabConfig: ViewDefaults,
    val smoothScroll: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = items.size

}
