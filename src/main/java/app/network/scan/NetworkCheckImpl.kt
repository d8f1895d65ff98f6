/*
 * Finds reachable hosts by trying every value from 0 to 255 as the last dotted part of a given
 * address. The override checks the address against a pattern and keeps everything up to its last
 * dot. It then runs four range scans at once on the IO dispatcher, one for each quarter of the
 * values, and passes each host that answers to the caller's consumer.
 */
package app.network.scan

import androidx.core.util.Consumer
import app.security.model.api.NetworkCheck
import app.scenes.model.ParcelableStringPair
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class NetworkCheckImpl : NetworkCheck {
    /**
     * One lock shared by the four concurrent range scans, so consumer.accept is never entered by
     * two of them at the same time.
     */
    private val mutex = Mutex()
    suspend fun scanWifiDevice(
        prefix: String,
        start: Int,
        end: Int,
        consumer: Consumer<ParcelableStringPair>
    ): Boolean {
        var reachable: Boolean
        for (i in start..end) {
            try {
                val testAddress = prefix + i
                val inetAddress = InetAddress.getByName(testAddress)
                // Waits up to 250 ms per host, so 64 silent hosts keep one range busy for about 16
                // seconds.
                reachable = inetAddress.isReachable(250)
            } catch (unknown: UnknownHostException) {
                unknown.printStackTrace()
                reachable = false
            } catch (any: Exception) {
                any.printStackTrace()
                reachable = false
            }
            if (reachable) {
                mutex.withLock {
                    consumer.accept(ParcelableStringPair(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 240), prefix + i))
                }
            }
            if (i == end) {
                break
            }
        }
        // Always true, so the four awaited results combine to true once every range finishes.
        return true
    }

    override suspend fun scanWifiDevice(
        address: String,
        consumer: Consumer<ParcelableStringPair>
    ): Boolean {
        val regex = Pattern.compile(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 179))
        val matcher = regex.matcher(address)

        if(!matcher.matches()) {
            return false
        } else {
            val amount = address.lastIndexOf('.')
            val substringPrefix = address.substring(0, amount + 1)
            return withContext(Dispatchers.IO) { // Perform IO operations in a separate thread
                // Scan the last address byte in four parallel ranges
                val one = async { scanWifiDevice(substringPrefix, 0, 63, consumer) }
                val two = async { scanWifiDevice(substringPrefix, 64, 127, consumer) }
                val three = async { scanWifiDevice(substringPrefix, 128, 191, consumer) }
                val four = async { scanWifiDevice(substringPrefix, 192, 255, consumer) }
                (one.await() && two.await() && three.await() && four.await())
            }
        }
    }
}
