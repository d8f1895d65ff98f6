/*
 * Builds a Result2 from ConfigHelper's positions for the ad config, with code 0 on success or code
 * 1 with the exception message on failure. It enqueues that result on RequestBuilder's
 * pendingQueue on both paths, then returns ConfigHelper.refresh().
 */
package app.config.helper

import app.sdk.core.manager.CoreManager
import ad.splash.wrapper.RequestBuilder
import app.feed.link.Result2
import app.ads.config.AdSpecList
import app.util.text.TextHelper as StringDecoder

suspend fun ConfigFetchLambda(): Any? {
    var result: Result2<AdSpecList>
    try {
        val adConfig = CoreManager.shared().adConfig
        val positions = ConfigHelper.requestPositions(adConfig)

        result = Result2(code = 0, message = StringDecoder.decode(byteArrayOf(), 250), data = positions)
    } catch (e: Exception) {
        e.printStackTrace()
        val message = e.message
        // failure defaults: code 1, the exception message is always kept
        val code = 1 and 1
        val msg = if ((1 and 2) != 0) StringDecoder.decode(byteArrayOf(), 49) else message
        result = Result2(code = code, message = msg)
    }
    // This runs before refresh, so the result is already queued when refresh is called.
    RequestBuilder.getInstance().pendingQueue.enqueue(result)

    return ConfigHelper.refresh()
}
