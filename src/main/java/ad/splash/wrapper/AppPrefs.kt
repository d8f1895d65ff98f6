package ad.splash.wrapper

import app.ad.ui.model.AdEntry
import app.ads.config.AdSession2
import app.feed.link.Callback2
import ui.host.api.Host
import ui.host.api.Presenter

/** What the ad facade forwards to: show, readiness, the on/off switch and loading into a host. */
interface AppPrefs {
    fun show(adId: String, callback: Callback2<AdEntry<AdSession2>>): Boolean
    fun isReady(adId: String): Boolean
    fun setEnabled(enabled: Boolean): Boolean
    fun load(adSession: AdSession2, host: Host, event: Callback2<AdEntry<AdSession2>>): Presenter?
}
