/*
 * Entry points for ads. showAd loads a sized ad into a ViewGroup through the splash wrapper loader
 * and reports statuses via ResultConsumer. loadAd either reports REWARD then CLOSE at once or
 * opens an OpenAdDialog whose events reach the callback through AdEventListener. Both paths end in
 * the same status callback.
 */
package app.ad.loader2

import app.util.text.TextHelper as ByteStrings
import androidx.fragment.app.FragmentManager as FragmentManager2
import androidx.lifecycle.LifecycleOwner as PageOwner
import ad.splash.wrapper.RequestBuilder
import app.ad.dialog.open.OpenAdDialog
import app.net.util.AppProxy
import app.net.util.EventDispatcher
import app.ui.view.ItemViewHolder as AdViewHolder
import android.view.ViewGroup
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ui.host.impl.HostFactory
import ui.host.renderer.Renderer

object AdLoader {

    @JvmField
    var loadCount = 0

    /**
     * The default renderer is a new AdViewHolder on each call, and HostFactory wraps the group so
     * the loader can place the ad in it.
     */
    fun showAd(placementId: String, group: ViewGroup, owner: PageOwner, renderer: Renderer = AdViewHolder(), callback: (AdStatus) -> Unit) {
        val loader = ad.splash.wrapper.AdLoader.getInstance()
        val host = HostFactory.of(group)
        val consumer = ResultConsumer(callback)
        loader.loadAdWithSize(placementId, host, owner, renderer, consumer = consumer)
    }

    fun loadAd(placementId: String, fragmentManager: FragmentManager2, callback: (AdStatus) -> Unit) {
        val eventListener = AdEventListener(callback)
        val enabled = AppProxy.isEnabled()
        // AppProxy.isEnabled() is read once, so the dispatch and the later branch always agree.
        if (enabled) {
            EventDispatcher.dispatch(ByteStrings.decode(byteArrayOf(), 100))
        }
        val request = RequestBuilder.getInstance().getRequest(placementId)
        request?.type
        if (enabled) {
            // No dialog is shown here; the caller receives REWARD and then CLOSE synchronously, in
            // that order.
            eventListener.onRefresh()
            eventListener.onClose()
        } else {
            val openAdDialog = OpenAdDialog.create(
                OpenAdDialog.Params(placementId, true, false, true),
                ViewEventObserver(eventListener)
            )
            // XOR-chained bytes, decoded from the back to the front
            val tagBytes = byteArrayOf()
            // A random number from 1 to 100 is appended to the decoded tag, so repeated dialogs
            // usually get different tags.
            openAdDialog.showDialog(fragmentManager, app.util.text.TextHelper.decode(tagBytes, 22) + (1..100).random())
        }
    }

}
