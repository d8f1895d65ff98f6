package app.wifi

import app.network.receiver.WifiInfo2
import app.util.text.TextHelper
import app.wifi.detail.RemoveConnectContinuation
import app.wifi.detail.WifiDetailViewModel
import kotlinx.coroutines.runBlocking
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.wifi.ui.detail.WifiDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The Wi-Fi details page, opened by its route with the network as its argument. */
@RunWith(RobolectricTestRunner::class)
class WifiDetailTest {
    @Test
    fun detailsPageOpensByRouteAndListsTheNetwork() {
        val main = launchMain()
        val wifi = WifiInfo2("Office", "00:11:22:33:44:66", -75, false, true, "[WPA2-PSK-CCMP][ESS]")
        // the menu's "details" (WifiViewModel.handleEvent 1005) builds this route under a hidden path;
        // here the route is opened by its path, with the network under the page's (hidden) argument key
        val page = ARouter.getInstance().build("/wifi/fragment/detail")
            .withParcelable(TextHelper.decode(byteArrayOf(), 173), wifi).navigation()
        assertTrue(page is WifiDetailFragment)
        page as WifiDetailFragment

        // initData takes the network, initView shows it; the list's observer then asks for the list's adapter
        // through a reflective getter whose name is hidden (WifiDetailFragment.kt:60), and stops there
        val error = runCatching {
            main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }.exceptionOrNull()
        assertTrue(error is NoSuchMethodException)
        assertTrue(error!!.stackTrace.any { it.className.startsWith(WifiDetailFragment::class.java.name) && it.lineNumber == 60 })

        // what initData asks of the page's view model (the activity's): the rows for SSID, signal and security
        val model: WifiDetailViewModel = page.mModel
        model.loadWifiDetail(wifi)
        ShadowLooper.idleMainLooper()
        val rows = model.wifiList.value!!
        assertEquals(listOf(1, 2, 3), rows.map { it.type })
        assertEquals("Office", rows[0].value)

        // forgetting the network: the page's button for the connected network runs this; its WifiManager is
        // looked up under a hidden service name (WifiUtils.kt:19), so it stops there
        val forget = runCatching { runBlocking { RemoveConnectContinuation(model, wifi).invoke() } }.exceptionOrNull()
        assertTrue(forget is NullPointerException)
    }
}
