/*
 * Declares the operations the ad request flow relies on: key availability checks, presenter
 * creation, loading an ad by id, and a switch toggle.
 */
package ad.splash.wrapper

import app.feed.link.Callback2
import ui.host.api.Host
import ui.host.api.Presenter
import app.ad.ui.model.AdEntry
import app.ads.config.AdSession2

interface RequestCallback {
    fun isAvailable(packageKey:String):Boolean

    fun createPresenter(clientSession:AdSession2, nettyServer:Host?, addListener:Callback2<AdEntry<AdSession2>>):Presenter


    fun loadAd(adId:String, listener:Callback2<AdEntry<AdSession2>>):Boolean

    fun applySwitch(streamSwitch:Boolean):Boolean

}
