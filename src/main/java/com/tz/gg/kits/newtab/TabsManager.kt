/*
 * Binds a presenter's tab items to a view pager and its tab layout, and keeps tab badges in step
 * with local broadcasts. refreshTabs pulls items from tabPresenter, gives each enabled item a
 * fragment, drops the rest, pushes the survivors into a lazily built TabPagerAdapter, then gives
 * each tab a view from TabViewProvider before calling onTabsReady. The adapter's items list is
 * shared state: clearTab, tabSelectedListener and badgeReceiver all index into it, so they reflect
 * the latest refreshTabs call. As a LifecycleObserver it registers badgeReceiver on ON_CREATE and
 * unregisters it on ON_DESTROY, so it must be added to a lifecycle before badges arrive.
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.util.text.TextHelper
import app.common.text.codec.bytes.ByteDecoder
import app.log2.LogUtils
import app.core.kits.base.tab.SearchItem
import app.core.kits.base.tab.TabPresenter
import app.ui.pager.TabPagerAdapter
import app.core.kits.base.tab.view.BadgeView
import app.core.kits.base.tab.view.TabViewProvider
import app.base.HostActivity
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList
import lib.base.util.lazy.Lazies
import support.text.StringDecoder

class TabsManager(
    @JvmField val activity: HostActivity,
    @JvmField val tabPresenter: TabPresenter
) : LifecycleObserver {
    /**
     * The adapter is created on first access with the activity's supportFragmentManager, so the
     * activity's fragment manager must be usable at that moment.
     */
    @JvmField
    val adapterLazy: Lazy<TabPagerAdapter> = Lazies.lazyOf {
        TabPagerAdapter(activity.supportFragmentManager)
    }

    /**
     * Every reader goes through this getter, so the pager, the listener and the receiver all share
     * one adapter instance.
     */
    val adapter2: TabPagerAdapter
        get() = adapterLazy.value


    fun refreshTabs() {
        LogUtils.d(ByteDecoder.decode(byteArrayOf(), 206), StringDecoder.decode(byteArrayOf(), 165))
        val tabs = tabPresenter.tabItems()
        // A null or empty list returns early, leaving any adapter and tabs from an earlier refresh
        // untouched.
        if (tabs.isNullOrEmpty()) {
            LogUtils.w(ByteDecoder.decode(byteArrayOf(), 21), StringDecoder.decode(byteArrayOf(), 148))
            return
        }
        LogUtils.d(ByteDecoder.decode(byteArrayOf(), 96), StringDecoder.decode(byteArrayOf(), 101))
        for (tab in tabs) {
            // Disabled items get no fragment here and are dropped by the filter below.
            if (!tab.shouldReport()) {
                LogUtils.d(StringDecoder.decode(byteArrayOf(), 158), ByteDecoder.decode(byteArrayOf(), 25) + tab.tabName + StringDecoder.decode(byteArrayOf(), 8))
                continue
            }
            try {
                // An existing fragment is kept, so repeated refreshes reuse it; createFragment
                // wins and fragmentProvider is consulted only when it returns null. A thrown error
                // is swallowed, and the item then stays fragment-less and is filtered out.
                if (tab.fragment == null) {
                    tab.fragment = tab.createFragment() ?: tab.fragmentProvider?.create()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        LogUtils.d(ByteDecoder.decode(byteArrayOf(), 178), StringDecoder.decode(byteArrayOf(), 185))
        // Keep only the tabs that are enabled and have a fragment
        val filtered = ArrayList(tabs).apply {
            val iterator = iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (!item.shouldReport() || item.fragment == null) {
                    iterator.remove()
                }
            }
        }
        LogUtils.d(StringDecoder.decode(byteArrayOf(), 181), StringDecoder.decode(byteArrayOf(), 105) + filtered.size)
        // The adapter is attached only once; later refreshes just call update on it.
        if (tabPresenter.viewPager().adapter == null) {
            tabPresenter.viewPager().adapter = adapter2
        }
        adapter2.update(filtered)
        LogUtils.d(StringDecoder.decode(byteArrayOf(), 200), ByteDecoder.decode(byteArrayOf(), 59) + tabPresenter.tabLayout().tabCount)
        // Tab position i is read as the same position in adapter2.items, so the tab count must not
        // exceed the item count after update.
        for (i in 0 until tabPresenter.tabLayout().tabCount) {
            val tab = tabPresenter.tabLayout().oOOoOOO(i)
            if (tab != null) {
                val item = adapter2.items[i]
                val view = TabViewProvider.instance.viewCreator.create(activity, tab, item)
                val tag = StringDecoder.decode(byteArrayOf(), 235)
                val builder = StringBuilder()
                TextHelper.appendDecodedInt(byteArrayOf(), 168, builder, i)
                LogUtils.d(tag, builder.append(ByteDecoder.decode(byteArrayOf(), 96)).append(item.tabName).toString())
                tab.o00ooO0O(item.tabName)
                tab.ooO0o0oO = view
                tab.oo0oo00()
            }
        }
        tabPresenter.onTabsReady()
        LogUtils.d(StringDecoder.decode(byteArrayOf(), 148), StringDecoder.decode(byteArrayOf(), 175))
    }


    fun clearTab(index: Int) {
        // Nothing happens when findTab returns null for the index.
        SearchItem.findTab(tabPresenter.tabLayout(), adapter2.items, index)?.o0oo0Oo()
    }

    @JvmField
    val tabSelectedListener = object : TabLayout.oooOO0Oo {
        override fun o00ooO0O(tab: TabLayout.OooO0oo?) {
            if (tab == null) return
            // The tab's position indexes adapter2.items directly, relying on the same alignment as
            // refreshTabs.
            val index = tab.oooOO0Oo
            val tabItem = adapter2.items[index]
            tabPresenter.onTabSelected(index, tabItem)
        }

        // Only the first callback acts; this one and the next are no-ops.
        override fun o0oo0Oo(tab: TabLayout.OooO0oo?) {

        }

        override fun oo0oo00(tab: TabLayout.OooO0oo?) {

        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        LogUtils.d(ByteDecoder.decode(byteArrayOf(), 22), ByteDecoder.decode(byteArrayOf(), 8))
        val intentFilter = IntentFilter()
        intentFilter.addAction(ByteDecoder.decode(byteArrayOf(), 217))
        LocalBroadcastManager.getInstance(activity)
            .registerReceiver(badgeReceiver, intentFilter)
    }

    @JvmField
    val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }
            val action = intent.action
            LogUtils.d(StringDecoder.decode(byteArrayOf(), 130), StringDecoder.decode(byteArrayOf(), 108) + action)
            when (action) {
                StringDecoder.decode(byteArrayOf(), 77) -> {
                    // Missing extras fall back to -1 for type and count and false for hasBadge.
                    val badgeType = intent.getIntExtra(ByteDecoder.decode(byteArrayOf(), 6), -1)
                    val hasBadge = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), 178), false)
                    val badgeNum = intent.getIntExtra(ByteDecoder.decode(byteArrayOf(), 59), -1)
                    LogUtils.d(ByteDecoder.decode(byteArrayOf(), 199), StringDecoder.decode(byteArrayOf(), 153) + hasBadge + StringDecoder.decode(byteArrayOf(), 1) + badgeNum)
                    // A positive count shows a numeric badge; otherwise the boolean decides.
                    // Example: badgeNum 3 calls setBadge(3), while a missing count (-1) calls
                    // setBadge(hasBadge).
                    if (badgeNum > 0) {
                        val item = SearchItem.findTab(tabPresenter.tabLayout(), adapter2.items, badgeType)
                        if (item == null) {
                            LogUtils.d(ByteDecoder.decode(byteArrayOf(), 106),
                                StringDecoder.decode(byteArrayOf(), 210) + badgeType)
                        } else {
                            val tv = item.ooO0o0oO
                            // Only tab views that are BadgeView are updated; any other view is
                            // silently ignored.
                            if (tv is BadgeView) {
                                tv.setBadge(badgeNum)
                            }
                        }
                    } else {
                        val item = SearchItem.findTab(tabPresenter.tabLayout(), adapter2.items, badgeType)
                        if (item == null) {
                            LogUtils.d(ByteDecoder.decode(byteArrayOf(), 141),
                                ByteDecoder.decode(byteArrayOf(), 107) + badgeType)
                        } else {
                            val tv = item.ooO0o0oO
                            if (tv is BadgeView) {
                                tv.setBadge(hasBadge)
                            }
                        }
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LogUtils.d(StringDecoder.decode(byteArrayOf(), 184), ByteDecoder.decode(byteArrayOf(), 246))
        LocalBroadcastManager.getInstance(activity)
            .unregisterReceiver(badgeReceiver)
    }

    companion object {
        /**
         * Runs once when the class is first initialised; the decoded result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 55)
        }
    }
}
