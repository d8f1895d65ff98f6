package app.ui.landing.header

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.feed.link.Callback2

object AdStatusConsumer : Callback2<AdStatus> {

    override fun accept(o: AdStatus) {
        // The status is only cast, nothing else is done with it
        val adStatus = o as AdStatus
    }
}
