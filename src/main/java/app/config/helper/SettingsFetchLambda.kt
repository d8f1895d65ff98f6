/*
 * Loads an AdId from the core config prefs and wraps it in a Result2, or wraps the failure as code
 * 1. Either result goes onto RequestBuilder's activeQueue, and nothing is returned.
 */
package app.config.helper

import app.sdk.core.manager.CoreManager
import ad.splash.wrapper.RequestBuilder
import app.feed.link.Result2
import app.ad.ui.model.AdId
import app.util.text.TextHelper as StringDecoder

suspend fun SettingsFetchLambda() {
    var result: Result2<AdId>
    try {
        val autoFullScreen = CoreManager.shared().configPrefs
        val id = ConfigHelper.loadValue(autoFullScreen)

        result = Result2(code = 0, message = StringDecoder.decode(byteArrayOf(), 250), data = id)
    } catch (e: Exception) {
        e.printStackTrace()
        // The message may be null when the exception carries none.
        result = Result2(code = 1, message = e.message)
    }
    RequestBuilder.getInstance().activeQueue.enqueue(result)
}
