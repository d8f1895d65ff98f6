/*
 * Logs each ad entry state and, when the status ordinal is 2, publishes to the consent manager's
 * result flow whether AdLoader has an ad ready for the key.
 */
package app.ad.loader

import ad.splash.wrapper.AdLoader
import app.ad.core.AdConfigHolder2
import app.ad.ui.model.AdEntry
import app.util.text.TextHelper as StringDecoder
import app.feed.link.Callback2
import app.feed.link.Result2

class StateObserver<T>(val model: ConsentManager, val key: String) :
    Callback2<Any> {
    override fun accept(state: Any) {
        // Any state that is not an AdEntry throws ClassCastException.
        state as AdEntry<*>
        val logger = AdConfigHolder2.logger
        val bytes = byteArrayOf()
        logger.log("${ConsentManager.TAG} ${app.util.text.TextHelper.decode(bytes, 174)}${state}")

        // Status ordinal 2 publishes whether an ad is ready for the key
        when (state.status.ordinal) {
            2 -> {
                // The assignment replaces the previous value, and other statuses leave it
                // unchanged.
                model.resultFlow.value =
                    Result2(0, StringDecoder.decode(byteArrayOf(), 250), AdLoader.getInstance().isReady(key))
            }

            else -> {

            }
        }
    }
}
