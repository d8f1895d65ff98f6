package app.home

import android.view.View
import androidx.fragment.app.Fragment
import app.camera.check.scenes.OneKeySpeedAction
import app.home.action.ItemClickListener
import app.home.action.WifiHeaderFragment
import app.home.header.HomeFragment
import app.network.RouteNavigator
import app.scenes.model.SceneConfig
import app.config.model.ResultGroup
import app.storage2.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import app.wifi.launchMain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import android.Manifest
import android.content.Context
import android.net.wifi.WifiManager
import app.wifi.viewmodel.coroutine.WifiCheckCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomePageTest {

    @Test
    fun homePageShowsItsHeaderSlotInTheMainScreen() {
        val main = launchMain()
        // no tab names HomeFragment or its route: it is opened in the main screen's host by hand
        assertTrue(main.tabs.none { it.fragment is HomeFragment })
        val header = Fragment()
        val home = HomeFragment().apply { headerFragment = header }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        ShadowLooper.idleMainLooper()

        val root = home.requireView()
        assertNotNull(root.findViewById<View>(R.id.home_wifi_container))
        assertNotNull(root.findViewById<View>(R.id.tq_home_news_layout))
        assertEquals(0f, root.findViewById<View>(R.id.top_bg_view)!!.alpha)
        // the header page sits in the header slot
        assertSame(header, home.childFragmentManager.findFragmentById(R.id.home_header_container))
        assertTrue(home.headerTransparent)
    }

    @Test
    fun bottomTabsSwitchPagesAndAHiddenRouteLeavesThePageEmpty() {
        val main = launchMain()
        // 15 descriptors: 700 is never selectable, 201/200 need the online config (none loaded yet), and
        // 1300 shows while AppProxy reads off (AbMatchManager posts that when the app is in front; whether it has
        // landed before onCreate depends on timing): 11 tabs, and 1300 last when it shows
        assertEquals(listOf(100, 400, 1500, 500, 202, 101, 102, 1200, 502, 300, 600), main.tabs.map { it.getType() }.filter { it != 1300 })
        val pager = main.binding.pager
        val bar = main.binding.bottomTab.getChildAt(main.binding.bottomTab.childCount - 1) as android.view.ViewGroup
        assertEquals(main.tabs.size, bar.childCount)
        val before = com.vimedia.core.kinetic.jni.UmengNative.events.size
        for (i in main.tabs.indices.reversed()) {
            bar.getChildAt(i).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(i, pager.currentItem)
            assertTrue(bar.getChildAt(i).isSelected)
        }
        // each tap reports the tab's show event (its name is a hidden string, "" here)
        assertEquals(main.tabs.size, com.vimedia.core.kinetic.jni.UmengNative.events.size - before)
        // every descriptor gives its page by a hidden ARouter path, which ARouter can't resolve
        main.tabs.forEach { assertNull(it.createFragment()); assertNull(it.fragment) }
    }

    /** Hosts the home page in the main screen and waits for its Wi-Fi block's menu data. */
    private fun showWifiBlock(): Pair<WifiHeaderFragment, RecyclerView> {
        val main = launchMain()
        val home = HomeFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        val wifi = home.childFragmentManager.findFragmentById(R.id.home_wifi_container) as WifiHeaderFragment
        val list = wifi.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // the home view model loads the menu data off the main thread (HomeRepository.getHomeMenuData)
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (list.adapter != null) break
            Thread.sleep(20)
        }
        return wifi to list
    }

    @Test
    fun afterTheWelcomePageTheShortcutsStayEmpty() {
        // the welcome page stamps its time under a hidden key (WelcomeFragment.kt:51); the favourites' key is
        // hidden too (HomeDataImpl.kt:58), so both are "" here and reading a text finds that number: the
        // menu data load fails at HomeDataImpl.kt:59 and the block gets no list
        SettingsStore.getInstance().kv.encode("", 1234L)
        val (_, list) = showWifiBlock()
        assertNull(list.adapter)
    }

    @Test
    fun homeWifiBlockShowsTwoSceneShortcutsAndATapReachesTheScenes() {
        val (wifi, list) = showWifiBlock()
        // the first two favourites (network test 12, security check 11) are the block's shortcuts
        val adapter = list.adapter as MultiTypeAdapter
        assertEquals(listOf(12, 11), adapter.items.map { (it as SceneConfig).type })
        list.measure(0, 0); list.layout(0, 0, 480, 400)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertNotNull(row.findViewById<View>(R.id.tip_view))

        // a tap: ItemClickListener -> WifiViewModel.handleEvent -> ScenesManager; card 12 (AdPriorityQueue)
        // is not in the build, so nothing opens; the item is stamped as used
        val first = adapter.items[0] as SceneConfig
        row.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(ScenesManager.instance.getScene(12))
        assertTrue(first.updateTime > 0)

        // a shortcut for a card in the build (one-key speed, 17), as the adapter hands it over, reaches the
        // card's start call, which stops at its hidden route path (RouteNavigator.navigateTo)
        val failure = runCatching {
            ItemClickListener(wifi, adapter).onItemClick(row, 0, SceneConfig(17))
        }.exceptionOrNull()!!
        val frames = failure.stackTrace.map { it.className + "." + it.methodName }
        assertTrue(frames.contains(RouteNavigator::class.java.name + ".navigateTo"))
        assertTrue(frames.contains(OneKeySpeedAction::class.java.name + ".openScene"))

        // menu data with a single favourite: the block shows that one
        wifi.viewModelLazy.value.liveData.value = ResultGroup(listOf(SceneConfig(17)), null, null, null, null, 0)
        assertEquals(listOf(17), adapter.items.map { (it as SceneConfig).type })
    }

    @Test
    fun subtitleTapWithWifiOffStopsAtTheHiddenPermissionNameAndTheWifiCheckAtTheHiddenServiceName() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        @Suppress("DEPRECATION") wifiManager.setWifiEnabled(false)
        val (wifi, _) = showWifiBlock()
        // the permission is checked under a hidden name (LocationUtils.kt:20), so the tap takes the no-permission
        // branch: requestLocationPermission, whose request list is empty (WifiViewModel.kt:130): nothing follows
        wifi.requireView().findViewById<View>(R.id.subtitle)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(ShadowToast.getLatestToast())
        // the block's Wi-Fi-off step: the hotspot is off, but the Wi-Fi service name is hidden (WifiUtils.kt:19),
        // so Wi-Fi can't be turned on and the failure toast shows
        assertTrue(wifi.mModel.wifiRepository.closeHotSharing())
        runBlocking { WifiCheckCoroutine(wifi.mModel).run() }
        ShadowLooper.idleMainLooper()
        assertNotNull(ShadowToast.getLatestToast())
        assertFalse(wifiManager.isWifiEnabled)
    }
}
