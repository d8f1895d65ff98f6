/*
 * Waits three seconds, marks the tracker as started, then runs the device check on the main thread
 * and logs how many milliseconds that took, so it must be called from a coroutine.
 */
package app.lifecycle3

import app.common.log.getLogger
import app.common.log.logException
import app.util.text.TextHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.util.text.TextHelper as StringCodec

suspend fun debugLog(app: DefaultAppDelegate,stateListener: ActivityLifecycleTracker){
    delay(3000L)
    val name = TextHelper.decode(byteArrayOf(), 175)
    val start = System.currentTimeMillis()
    stateListener.started.run()
    // Exceptions from the check are logged instead of rethrown, so the elapsed-time line below is
    // still written.
    withContext(Dispatchers.Main){
        try {
            DefaultAppDelegate.checkDevice(app)
        } catch(ex: Exception) {
            logException(ex, TextHelper.decode(byteArrayOf(), 241))
        }
    }
    // 统计耗时
    val end = System.currentTimeMillis()
    getLogger(TextHelper.decode(byteArrayOf(), 39)).log("["+name+StringCodec.decode(byteArrayOf(), 114)+(end-start)+TextHelper.decode(byteArrayOf(), 155))
}
