package app.home

import app.config.online.AppConfig
import app.config.online.SessionManager
import app.home.tabs.item.ConfigTab
import app.home.tabs.item.HomeTabEpsilon
import app.util.text.TextHelper
import app.wifi.launchMain
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The online-config rules of the bottom tabs that MainActivity lists (app/home/tabs/item). */
@RunWith(RobolectricTestRunner::class)
class TabsTest {

    @After
    fun clearSession() {
        SessionManager.sessionHolder.value = null
    }

    private fun session(json: String) = Gson().fromJson(json, AppConfig::class.java)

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
}
