/*
 * Asks the host for a timeout, logs it, suspends for that long, then starts the host's sync with
 * its flag set to true.
 */
package app.network

import com.app.base.crash.DebugLog
import io.stream.core.coroutines.delay
import support.ByteStrings.StringDecoder

/**
 * Waits for the host's timeout, then runs the sync.
 */
class DelayedInitCoroutine(val host: NetworkChecker) {

    suspend fun run() {
        val delayTime = host.getNetworkTimeout()

        DebugLog.logInfo(
            StringDecoder.decrypt(byteArrayOf(), 87),
            StringDecoder.decrypt(byteArrayOf(), 163) + delayTime
        )
        // delay suspends without blocking the thread, so the sync waits the full timeout.
        delay(delayTime)

        host.performSync(StringDecoder.decrypt(byteArrayOf(), 11), true)
    }
}
