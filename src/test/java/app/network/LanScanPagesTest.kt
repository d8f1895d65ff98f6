/*
 * Adds the LAN scan pages to a FrameLayout on the main activity through FragmentReplacer, the way
 * the scene code does, and checks what each page does before it stops. The header page reads the
 * device list from a NetworkCheckViewModel shared at activity scope and shows its count. Tapping
 * its link fails inside navigateToWifiList, and that failure surfaces through RxJava's global
 * error handler. The scan page's transaction throws in initView, but only after its binding
 * already holds the list, header bar and loading text.
 */
package app.network

import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.crash.FragmentReplacer
import app.feed.link.Callback2
import app.network.check.NetworkCheckFragment
import app.network.check.NetworkCheckFragment2
import app.network.check.NetworkCheckViewModel
import app.network.check.NetworkCheckViewModelFactory
import app.scenes.databinding.ScenesFragmentLandingHeaderNetworkCheckBinding
import app.scenes.databinding.ScenesFragmentNetworkCheckBinding
import app.scenes.model.ParcelableStringPair
import app.wifi.launchMain
import com.alibaba.android.arouter.exception.HandlerException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The LAN scan pages: the device-count header and the scan page, put in a group as WifiPreventLanding does. */
@RunWith(RobolectricTestRunner::class)
class LanScanPagesTest {

    @Test
    fun theHeaderCountsTheDevicesAndItsLinkStopsAtTheHiddenRoute() {
        val main = launchMain()
        // The container needs an id so FragmentReplacer can target it with the page.
        val group = FrameLayout(main).apply { id = 0x7f0f150d }
        main.setContentView(group)
        // WifiPreventLanding.showScene
        val page = NetworkCheckFragment()
        FragmentReplacer.replaceFragment(main.supportFragmentManager, page, group.id, "")
        // The replacement is only queued, so pending transactions are run now to create the page's
        // view before its binding is read.
        main.supportFragmentManager.executePendingTransactions()
        // The view model comes from the activity's store, so this is the instance the page
        // observes; setting routeList after the view exists updates the count.
        val shared = ViewModelProvider(main, NetworkCheckViewModelFactory()).get(NetworkCheckViewModel::class.java)
        shared.routeList.value = listOf(ParcelableStringPair("a", "192.168.1.2"), ParcelableStringPair("b", "192.168.1.3"))
        val binding = page.mBinding as ScenesFragmentLandingHeaderNetworkCheckBinding
        // the words around the count are hidden (NetworkCheckFragment.kt:27,32,34)
        assertEquals("2", binding.tvDeviceCount.text.toString())
        // the link opens the Wi-Fi list under a hidden path (NetworkCheckFragment.kt:49): ARouter refuses ""
        val errors = ArrayList<Throwable>()
        // The link's failure reaches RxJava's global error handler instead of being thrown from
        // performClick, so it is captured here. The reset in finally keeps this handler from
        // leaking into other tests.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        try {
            binding.tvLink.performClick()
            ShadowLooper.idleMainLooper()
        } finally {
            RxJavaPlugins.reset()
        }
        // The RxJava error wraps the router's exception, hence the check on its cause rather than
        // on the error itself.
        val cause = errors.single().cause!!
        assertTrue(cause is HandlerException)
        assertTrue(cause.stackTrace.any { it.methodName == "navigateToWifiList" })
    }

    @Test
    fun theScanPageBindsItsLayoutAndStopsAtItsHiddenTipColour() {
        val main = launchMain()
        val group = FrameLayout(main).apply { id = 0x7f0f150e }
        main.setContentView(group)
        // WifiPreventLanding.showGuideDialog
        val page = NetworkCheckFragment2().apply { resultCallback = Callback2<Boolean> { } }
        FragmentReplacer.replaceFragment(main.supportFragmentManager, page, group.id, "")
        // The exception escapes executePendingTransactions, yet the page has already bound its
        // layout, which is why the binding can still be checked afterwards.
        val error = assertThrows(StringIndexOutOfBoundsException::class.java) {
            main.supportFragmentManager.executePendingTransactions()
        }
        val binding = NetworkCheckFragment2.bindingOf(page)
        assertTrue(binding.rv != null && binding.headerBar.headerBar != null && binding.loadingLayout.loadingText is TextView)
        val frame = error.stackTrace.first { it.className == NetworkCheckFragment2::class.java.name }
        // Pinning method and line ties the failure to one statement of initView; any edit that
        // moves that statement breaks this check.
        assertEquals("initView" to 79, frame.methodName to frame.lineNumber)
    }
}
