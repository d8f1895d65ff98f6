/*
 * Accepts a callback value and casts it to AdStatus; no other action follows.
 */
package app.scenes.landing.content

import app.feed.link.Callback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusNoopConsumer : Callback2<Any?> {
    override fun accept(t: Any?) {
        // Throws if t is null or any non-AdStatus value; the variable is never read.
        val adStatus = t as AdStatus
    }
}
