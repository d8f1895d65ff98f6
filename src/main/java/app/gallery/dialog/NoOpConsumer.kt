package app.gallery.dialog

import app.feed.link.Callback2
import app.ad.ui.model.AdEntry
import app.ads.config.AdSession2

object NoOpConsumer : Callback2<AdEntry<AdSession2>> {
    override fun accept(value: AdEntry<AdSession2>) {
        // The loaded ad result is ignored.
    }
}
