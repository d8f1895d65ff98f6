/*
 * Builds the tab list at start-up, gives each kept tab a numbered name and a page, hands the pages
 * to the pager and builds a bar of equal-width tab views. Pager and bar stay in step through the
 * shared index: a tap sets the pager's page, and each page change marks the matching view and
 * reports that tab shown.
 */
package app.main

import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.home.tabs.item.BoostTab
import app.home.tabs.item.CleanTab
import app.home.tabs.item.ConfigTab
import app.home.tabs.item.HomeTabAlpha
import app.home.tabs.item.HomeTabBeta
import app.home.tabs.item.HomeTabDelta
import app.home.tabs.item.HomeTabEpsilon
import app.home.tabs.item.HomeTabEta
import app.home.tabs.item.HomeTabGamma
import app.home.tabs.item.HomeTabTheta
import app.home.tabs.item.NavItemType1300
import app.home.tabs.item.NavItemType300
import app.home.tabs.item.NavItemType600
import app.home.tabs.item.NavItemType700
import app.home.tabs.item.ToolTab
import app.kits.tab.item.TabItemView
import app.track.registry.ItemRegistry
import app.ui.base2.TabItem
import app.ui.databinding.tab.MainActivityBinding
import app.ui.pager.TabPagerAdapter
import com.ykandroidoya.vbctseasy.urm.krg.R

/** The main screen: a pager with a page per tab, and a bottom bar with a [TabItemView] per tab. */
class MainActivity : AppCompatActivity() {
    lateinit var binding: MainActivityBinding
    lateinit var tabs: List<TabItem>
    private val tabViews = mutableListOf<TabItemView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.kits__layout_tab_home)
        val registry = ItemRegistry.getInstance()
        // Every tab is registered before filtering, so the registry also holds the tabs that are
        // then dropped for not being selectable or not reporting.
        tabs = listOf(
            ToolTab(), BoostTab(), CleanTab(), HomeTabAlpha(), HomeTabBeta(), HomeTabDelta(), HomeTabEta(),
            HomeTabGamma(), HomeTabTheta(), NavItemType300(), NavItemType600(), NavItemType700(),
            // HomeTabZeta (800) and NavItemType801 stay out: with AppProxy started their rules look a page up by a hidden
            // ARouter path (HomeTabZeta.kt:68, NavItemType801.kt:39), which throws during onCreate
            ConfigTab(), HomeTabEpsilon(), NavItemType1300()
        ).onEach { registry.register(it) }.filter { it.isSelectable() && it.shouldReport() }
        // Names use the position after filtering, so the third kept tab gets argument 3.
        // blockingFirst waits on the main thread for the provider's first page, and runCatching
        // turns any throw into null, including one for a stream that completes empty.
        tabs.forEachIndexed { i, tab ->
            tab.tabName = getString(R.string.main_tab_name, i + 1)
            // a page comes by its ARouter path; one that is not in the build leaves the page empty
            tab.fragment = tab.createFragment() ?: runCatching { tab.getFragmentProvider().blockingFirst() }.getOrNull()
        }
        binding.pager.adapter = TabPagerAdapter(supportFragmentManager).also { it.update(tabs) }

        val bar = LinearLayout(this)
        binding.bottomTab.addView(bar, MATCH_PARENT, MATCH_PARENT)
        tabs.forEachIndexed { i, tab ->
            val view = TabItemView(this)
            view.setImageResource(tab.getIconRes())
            view.setText(tab.tabName)
            // ViewPager calls onPageSelected only when the page changes, so tapping the tab
            // already shown reports nothing again.
            view.setOnClickListener { binding.pager.currentItem = i }
            // Width 0 with weight 1 splits the bar equally among the tabs.
            bar.addView(view, LinearLayout.LayoutParams(0, MATCH_PARENT, 1f))
            tabViews += view
        }
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        // ViewPager does not call onPageSelected for the page it starts on, so the first tab is
        // selected by hand. This reads tabs[0], so at least one tab must pass the filter.
        select(0)
    }

    private fun select(position: Int) {
        tabViews.forEachIndexed { i, view -> view.isSelected = i == position }
        tabs[position].reportShow()
    }
}
