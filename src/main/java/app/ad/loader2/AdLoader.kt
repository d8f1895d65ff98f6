package app.ad.loader2

import base.text.ByteStrings
import base.fragment.manager.FragmentManager2
import base.owner.PageOwner
import ad.splash.wrapper.RequestBuilder
import app.ad.dialog.open.OpenAdDialog
import app.ad.dialog.open.OpenAdParams
import app.net.util.AppProxy
import app.net.util.EventDispatcher
import base.ui.view.AdViewHolder
import android.view.ViewGroup
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ui.host.impl.HostFactory
import ui.host.renderer.Renderer

object AdLoader {

    @JvmField
    var loadCount = 0

    fun showAd(placementId: String, group: ViewGroup, owner: PageOwner, renderer: Renderer = AdViewHolder(), callback: (AdStatus) -> Unit) {
        val loader = ad.splash.wrapper.AdLoader.getInstance()
        val host = HostFactory.of(group)
        val consumer = ResultConsumer<Any>(callback)
        loader.loadAdWithSize(placementId, host, owner, renderer, consumer = consumer)
    }

    fun loadAd(placementId: String, fragmentManager: FragmentManager2, callback: (AdStatus) -> Unit) {
        val eventListener = AdEventListener(callback)
        val enabled = AppProxy.isEnabled()
        if (enabled) {
            EventDispatcher.post(ByteStrings.decode(byteArrayOf(), 100))
        }
        val request = RequestBuilder.getInstance().getRequest(placementId)
        request?.type
        if (enabled) {
            eventListener.onRefresh()
            eventListener.onClose()
        } else {
            val openAdDialog = OpenAdDialog.newInstance(
                OpenAdParams(placementId, true, false, true),
                ViewEventObserver(eventListener)
            )
            // XOR-chained bytes, decoded from the back to the front
            val tagBytes = byteArrayOf()
            for (index in 15 downTo 1) {
                tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
            }
            tagBytes[0] = (22 xor tagBytes[0].toInt()).toByte()
            openAdDialog.showDialog(fragmentManager, String(tagBytes, Charsets.UTF_8) + (1..100).random())
        }
    }

}
