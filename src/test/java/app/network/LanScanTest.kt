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
import org.robolectric.RobolectricTestRunner

/** Job 2's scan (NetworkCheckImpl): the gateway address check and the pinged address range. */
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
}
