package app.config.helper

import app.sdk.core.manager.CoreManager
import ad.splash.wrapper.RequestBuilder
import app.feed.link.Result2
import app.ads.config.AdSpecList
import app.strings.StringDecoder

suspend fun ConfigFetchLambda(): Any? {
    var result: Result2<AdSpecList?>
    try {
        val adConfig = CoreManager.shared().adConfig
        val positions = ConfigHelper.instance.requestPositions(adConfig)

        result = Result2(code = 0, msg = StringDecoder.decode(byteArrayOf(), 250), data = positions)
    } catch (e: Exception) {
        e.printStackTrace()
        val message = e.message
        // failure defaults: code 1, the exception message is always kept
        val code = 1 and 1
        val msg = if ((1 and 2) != 0) StringDecoder.decode(byteArrayOf(), 49) else message
        result = Result2(code = code, msg = msg)
    }
    RequestBuilder.get().activeQueue.enqueue(result)

    return ConfigHelper.instance.refresh()
}
