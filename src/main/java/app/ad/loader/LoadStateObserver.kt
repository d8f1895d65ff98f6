/*
 * Prepares an incoming AdSession2 by giving it a new SimpleNativeAdRenderer and attaching the
 * consent manager's session data and config.
 */
package app.ad.loader

import ads.nativeview.SimpleNativeAdRenderer
import app.ads.config.AdSession2
import app.feed.link.Callback2

class LoadStateObserver<T>(val owner: ConsentManager) : Callback2 {
    override fun accept(value: Any) {
        value as AdSession2
        value.renderer = SimpleNativeAdRenderer()
        value.putExtra(owner.getConfig().sessionData,owner.getConfig().config)
    }
}
