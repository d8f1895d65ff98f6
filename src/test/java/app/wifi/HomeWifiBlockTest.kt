/*
 * Puts the home fragment in the main activity while the active network reports VPN transport, then
 * taps the Wi-Fi block's subtitle. The tap starts an activity at once. After 500 ms it runs a
 * coroutine whose exception reaches a temporary uncaught-exception handler on the test thread. The
 * stack of that exception must include RouterProxy.delegate and StartActivityCoroutine.run, and no
 * second activity start may be recorded.
 */
package app.wifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import app.home.action.WifiHeaderFragment
import app.home.header.HomeFragment
import app.router.core.impl.RouterProxy
import app.wifi.viewmodel.coroutine.StartActivityCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeWifiBlockTest {

    @Test
    fun subtitleTapOnAVpnOpensTheAppDetailsThenStopsAtTheRoutersHiddenServicePath() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val vpn = ShadowNetworkCapabilities.newInstance()
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        // Attached to the current active network, so code that asks for the active network's
        // capabilities sees VPN transport.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, vpn)
        val main = launchMain()
        val home = HomeFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        val wifi = home.childFragmentManager.findFragmentById(R.id.home_wifi_container) as WifiHeaderFragment
        // the permission name is hidden (LocationUtils.kt:20), so the tap takes the no-permission branch;
        // on a VPN: the app's details page (its action is hidden: LocationUtils.kt:41), then after 500 ms
        // StartActivityCoroutine sends MONZ through RouterProxy, whose service path is hidden (RouterProxy.kt:77)
        var failure: Throwable? = null
        val before = Thread.currentThread().uncaughtExceptionHandler
        // Installed before the tap because the delayed step's exception goes to the thread's
        // handler, not back through performClick. The previous handler is restored afterwards.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> failure = e }
        wifi.requireView().findViewById<View>(R.id.subtitle)!!.performClick()
        val started = shadowOf(app)
        assertEquals("", started.nextStartedActivity.action)
        // Advances the looper clock by exactly the 500 ms delay, so the delayed step runs here.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        Thread.currentThread().uncaughtExceptionHandler = before
        val frames = failure!!.stackTrace.map { it.className + "." + it.methodName }
        assertTrue(frames.contains(RouterProxy::class.java.name + ".delegate"))
        assertTrue(frames.contains(StartActivityCoroutine::class.java.name + ".run"))
        // The delayed step fails before it starts any activity.
        assertNull(started.nextStartedActivity)
    }
}
