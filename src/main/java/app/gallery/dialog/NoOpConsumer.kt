package app.gallery.dialog

import app.feed.link.Callback2
import app.ad.ui.model.AdEntry

object NoOpConsumer : Callback2<AdEntry> {
    override fun accept(t: AdEntry) {
        // The loaded ad result is ignored.
    }
}
