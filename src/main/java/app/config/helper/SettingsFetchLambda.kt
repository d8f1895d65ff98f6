package app.config.helper

import app.sdk.core.manager.CoreManager
import ad.splash.wrapper.RequestBuilder
import app.feed.link.Result2
import app.ad.ui.model.AdId
import app.strings.StringDecoder

suspend fun SettingsFetchLambda() {
    var result: Result2<AdId?>
    try {
        val autoFullScreen = CoreManager.shared().autoFullScreen
        val id = ConfigHelper.instance.loadValue(autoFullScreen)

        result = Result2(code = 0, msg = StringDecoder.decode(byteArrayOf(), 250), data = id)
    } catch (e: Exception) {
        e.printStackTrace()
        result = Result2(code = 1, msg = e.message)
    }
    RequestBuilder.get().settingsQueue.enqueue(result)
}
