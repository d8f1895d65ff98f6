/*
 * Relays each ad event to the adapter that created it, passing on only the entry's status.
 */
package ads.nativead

import app.ad.ui.model.AdEntry
import app.ads.config.AdSession2
import app.feed.link.Callback2

class AdEventConsumer<T>(val presenter: NativeAdAdapter) : Callback2<T> {
    override fun accept(t: T) {
        val item = t as AdEntry<AdSession2>
        val source = item.content.source
        presenter.statusConsumer.accept(item.status)
    }
}
