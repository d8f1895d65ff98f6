/*
 * Reacts to each AdStatus callback by its ordinal. Ordinal 3 dispatches an event, ordinals 6 and 7
 * run the supplied callback, and every other ordinal is ignored.
 */
package ad.action.dispatch

import app.feed.link.Callback2
import app.net.util.EventDispatcher
import app.util.text.TextHelper as StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler<T>(val appComponentProvider: () -> Unit) : Callback2<AdStatus> {

    override fun accept(t: AdStatus) {
        if (t == null) return
        // statuses are matched by their position in AdStatus
        when (t.ordinal) {
            3 -> {
                EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 244))
            }
            6, 7 -> {
                appComponentProvider.invoke()
            }
            else -> {
            }
        }
    }
}
