/*
 * Forwards each AdEntry result from the ad loader to the callback as its status alone, discarding
 * the rest of the entry.
 */
package app.ad.loader2

import app.ad.ui.model.AdEntry
import app.ads.config.AdSession2
import app.feed.link.Callback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class ResultConsumer(private val callback: (AdStatus) -> Unit) : Callback2<AdEntry<AdSession2>> {

    override fun accept(t: AdEntry<AdSession2>) {
        callback.invoke(t.status)
    }

}
