package app.network

import androidx.core.util.Consumer
import app.network.scan.NetworkCheckImpl
import app.scenes.model.ParcelableStringPair
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.feed.link.Result2
import app.network.check.NetworkCheckViewModel
import app.network.check.NetworkCheckViewModelFactory
import app.network.check.scanWifiDevice
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.shadows.ShadowLooper
import org.robolectric.RobolectricTestRunner

/** The LAN scan (NetworkCheckImpl): the gateway address check and the pinged address range. */
@RunWith(RobolectricTestRunner::class)
class LanScanTest {
    @Test
    fun scanStopsAtItsHiddenAddressPatternAndPingsItsRange() = runBlocking {
        val found = ArrayList<String>()
        val consumer = Consumer<ParcelableStringPair> { found.add(it.value) }
        // the gateway address is checked against a hidden pattern (NetworkCheckImpl.kt:52): no address passes
        assertFalse(NetworkCheckImpl().scanWifiDevice("192.168.1.1", consumer))
        assertTrue(found.isEmpty())
        // one of its four ranges, as the scan runs it: each reachable address of the prefix is reported
        assertTrue(NetworkCheckImpl().scanWifiDevice("127.0.0.", 1, 1, consumer))
        assertEquals(listOf("127.0.0.1"), found)
    }

    @Test
    fun theViewModelsScanEndsWithNoDevices() {
        val vm = NetworkCheckViewModelFactory().create(NetworkCheckViewModel::class.java)
        // not on Wi-Fi here: no name, the scan answers false at once
        assertEquals(1, vm.connectInfo.value!!.code)
        val results = ArrayList<Boolean>()
        CoroutineScope(Dispatchers.Main).launch { scanWifiDevice(vm) { results.add(it) } }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(false), results)
        // on Wi-Fi: the name goes to NetworkCheckImpl, which stops at its hidden pattern (NetworkCheckImpl.kt:52)
        vm.connectInfo.value = Result2(0, "", ConnectInfo(ConnectInfo.NetworkType.WIFI, "home", "", "", "", 3))
        vm.adLoaded = true
        CoroutineScope(Dispatchers.Main).launch { scanWifiDevice(vm) { results.add(it) } }
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (results.size > 1) break
            Thread.sleep(20)
        }
        assertEquals(listOf(false, false), results)
        assertEquals(null, vm.routeList.value)
    }
}
