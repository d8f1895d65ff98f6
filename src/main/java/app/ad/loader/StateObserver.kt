package app.ad.loader

import ad.splash.wrapper.AdLoader
import app.ad.core.AdConfigHolder2
import app.ad.ui.model.AdEntry
import app.base.text.StringDecoder
import app.feed.link.Callback2
import app.feed.link.Result2

class StateObserver<T>(val model: ConsentManager, val key: String) :
    Callback2 {
    override fun accept(state: Any) {
        state as AdEntry
        val logger = AdConfigHolder2.logger
        val bytes = byteArrayOf()
        for (i in 25 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (174 xor bytes[0].toInt()).toByte()
        logger.log("${ConsentManager.TAG} ${String(bytes, Charsets.UTF_8)}${state}")

        // Status ordinal 2 publishes whether an ad is ready for the key
        when (state.status.ordinal) {
            2 -> {
                model.resultFlow.value =
                    Result2(0, StringDecoder.decode(byteArrayOf(), 250), AdLoader.getInstance().isReady(key))
            }

            else -> {

            }
        }
    }
}
