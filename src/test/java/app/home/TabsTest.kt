package app.home

import android.view.ViewGroup
import app.config.online.AppConfig
import app.config.online.SessionManager
import app.home.tabs.item.ConfigTab
import app.home.tabs.item.HomeTabEpsilon
import app.home.tabs.item.HomeTabZeta
import app.home.tabs.item.NavItemType1300
import app.home.tabs.item.NavItemType300
import app.home.tabs.item.NavItemType700
import app.home.tabs.item.NavItemType801
import app.home.tabs.item.ToolTab
import app.proxy.abmatch.AbMatchManager
import app.util.text.TextHelper
import app.wifi.launchMain
import com.google.gson.Gson
import com.vimedia.core.kinetic.jni.UmengNative
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The bottom tab bar as MainActivity builds it from the 17 descriptors of app/home/tabs/item, and their rules. */
@RunWith(RobolectricTestRunner::class)
class TabsTest {

    @After
    fun clearSession() {
        SessionManager.sessionHolder.value = null
    }

    private fun session(json: String) = Gson().fromJson(json, AppConfig::class.java)

    @Test
    fun tabBarFromTheAppStartShowsTheTabsWhoseRulesPassAndEachTapReportsTheTab() {
        val main = launchMain()
        // 17 descriptors: 700 is never selectable, 201/200 need the online config (none loaded yet), and
        // 800/801/1300 stop at AppProxy's AB switch (hidden log tag): 11 tabs
        assertEquals(
            listOf(100, 400, 1500, 500, 202, 101, 102, 1200, 502, 300, 600),
            main.tabs.map { it.getType() }
        )
        val bar = main.binding.bottomTab.getChildAt(main.binding.bottomTab.childCount - 1) as ViewGroup
        assertEquals(main.tabs.size, bar.childCount)
        // a tap selects the page and reports the tab's show event (its name is a hidden string, "" here)
        val before = UmengNative.events.size
        for (i in main.tabs.indices.reversed()) {
            bar.getChildAt(i).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(i, main.binding.pager.currentItem)
        }
        assertEquals(main.tabs.size, UmengNative.events.size - before)
        // nothing in the repo names a tab: the labels are the main screen's placeholders
        assertEquals("Tab 1", main.tabs[0].tabName)
    }

    @Test
    fun onlineConfigTabsShowByTheAccountConfigSwitches() {
        // no config: neither config tab
        assertFalse(ConfigTab().shouldReport())
        assertFalse(HomeTabEpsilon().shouldReport())
        // "ccy" equal to its hidden value (RemoteConfig.kt:75, "" here) turns the config tab on
        val ccy = TextHelper.decode(byteArrayOf(), 185)
        SessionManager.sessionHolder.value = session("""{"a":{"ccy":"$ccy","csy":"on"}}""")
        assertTrue(ConfigTab().shouldReport())
        // "csy" must be non-empty and equal its hidden value (RemoteConfig.kt:99-102, "" here): never here
        assertFalse(HomeTabEpsilon().shouldReport())
        SessionManager.sessionHolder.value = session("""{"a":{"ccy":"off"}}""")
        assertFalse(ConfigTab().shouldReport())

        // from the app's start, a loaded config with the switch on brings the config tab into the bar
        SessionManager.sessionHolder.value = session("""{"a":{"ccy":"$ccy"}}""")
        val main = launchMain()
        assertTrue(main.tabs.any { it is ConfigTab })
        assertFalse(main.tabs.any { it is HomeTabEpsilon })
    }

    @Test
    fun selectionRulesOfTheRegistryAndTheAbSwitch() {
        // the registry's type values come from a hidden JSON (ItemRegistry.kt:10, "" here, so no values: 0),
        // which is in neither exclusion list; 700 is never selectable
        assertTrue(ToolTab().isSelectable())
        assertTrue(NavItemType300().isSelectable())
        assertFalse(NavItemType700().isSelectable())

        // the feed tabs (800, 801) and 1300 first ask AppProxy.isEnabled(): the AB switch's log tag is decoded
        // inline from an empty array (AbMatchManager.kt:17-24), so the rule stops there
        for (tab in listOf(HomeTabZeta(), NavItemType801(), NavItemType1300())) {
            assertTrue(tab.isSelectable())
            val failure = runCatching { tab.shouldReport() }.exceptionOrNull()
            assertTrue(failure is LinkageError)
            assertTrue(
                failure is NoClassDefFoundError ||
                    failure!!.cause!!.stackTrace.any { it.className == AbMatchManager::class.java.name }
            )
        }
    }
}
