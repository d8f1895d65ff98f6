package app.ui.unlock.redpack

import app.ad.ui.model.AdEntry
import app.ads.config.AdSession2
import app.feed.link.Callback2

/** The red-pack page ad's callback (written from UnlockRedPackFragment): hands each status to the page's statusListener. */
internal class ProxyStatusConsumer(private val fragment: UnlockRedPackFragment) : Callback2<AdEntry<AdSession2>> {
    override fun accept(value: AdEntry<AdSession2>) = fragment.statusListener.accept(value.status)
}

/** The slot ad's callback (written from UnlockRedPackFragment): hands each status to the page's eventReporter. */
internal class FragmentStatusConsumer(private val fragment: UnlockRedPackFragment) : Callback2<AdEntry<AdSession2>> {
    override fun accept(value: AdEntry<AdSession2>) = fragment.eventReporter.accept(value.status)
}
