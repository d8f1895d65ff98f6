/*
 * Handles a tap on a listed item. If the item still has nonzero flags or non-empty text, it is
 * reset first: the current item list is saved with a timestamp and the tapped position is posted
 * to observers. The method then branches on the item's type code. Each branch fires an event and
 * then sends a broadcast, opens a routed page or shows a toast. AdStatusLogger is exposed through
 * statusSource; it logs every AdStatus it receives and dispatches one more event for ordinal 3.
 */
package ad.action.dispatch

import android.content.Context
import android.content.Intent
import lib.common.base.util.log.core.AccountRepository as LogHelper
import app.model2.Batch
import app.model2.Element2
import app.store.service.ServiceHolder
import app.store.service.config.ConfigStore
import app.mvvm.base.ViewModelBase
import app.ui.base.ToastUtils
import app.feed.link.Callback2
import app.network.RouteNavigator
import app.router.core.Router
import app.net.util.EventDispatcher
import app.config.online.SessionManager
import app.util.text.TextHelper as EventHelper
import app.util.text.TextHelper as StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.h5.H5Play
import java.util.Date
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster
import app.util.text.TextHelper as TextDecoder
import androidx.lifecycle.MutableLiveData as LiveValue

class AdActionHandler(val dataHolder: ServiceHolder) : ViewModelBase() {
    companion object {
        const val TYPE_NONE = 0

        /**
         * Runs once when the companion object is initialized, and its decode result is discarded.
         */
        init {
            TextDecoder.decode(byteArrayOf(), 249)
        }
    }

    val listLiveData = LiveValue<List<Any>>()

    val statusSource: Callback2<AdStatus> = AdStatusLogger

    /**
     * Emits a position only when that item was actually reset.
     */
    val positionLiveData = LiveValue<Int>()

    /**
     * Must be assigned before taps arrive for the reset to be saved; while it is null, the save is
     * skipped but the position is still posted.
     */
    var items: List<Element2>? = null

    fun dispatchAction(context: Context, position: Int, item: Element2) {
        // A repeated tap does not save or post again. For example, flags=2 is reset to 0, a batch
        // is saved and the position is posted; the next tap on that item skips this block.
        if (item.flags != 0 || item.text.length > 0) {
            item.flags = 0
            item.text = ""
            var data = items
            if (data != null) {
                // Pairs the list with the current time in epoch milliseconds.
                var batch = Batch(data, Date().time)
                // This cast throws ClassCastException if the store is of another type.
                var cache = dataHolder.lazyStore.value as ConfigStore
                cache.save(batch)
            }

            // LiveData.setValue requires the main thread, so dispatchAction must be called from
            // it.
            positionLiveData.setValue(position)
        }
        // Type codes 0 to 5 each have a branch, and any other code does nothing beyond the reset
        // above.
        when (item.type) {
            TYPE_NONE -> {
                EventDispatcher.instance.dispatch(TextDecoder.decode(byteArrayOf(), 86))
                // A missing session or account config is treated as false, so the user gets the
                // toast.
                var hasLottery = SessionManager.sessionHolder.value?.accountConfig?.containsLottery() ?: false
                if (hasLottery) {
                    // The local broadcast reaches only receivers registered in this app process.
                    LocalBroadcaster.getInstance(context).sendBroadcast(Intent(TextDecoder.decode(byteArrayOf(), 72)))
                } else {
                    ToastUtils.instance.postToast(TextDecoder.decode(byteArrayOf(), 42))
                }
            }
            1 -> {
                EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 246))
                var hasGgl = SessionManager.sessionHolder.value?.accountConfig?.containsGGL() ?: false
                if (hasGgl) {
                    LocalBroadcaster.getInstance(context).sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 132)))
                } else {
                    ToastUtils.instance.postToast(StringDecoder.decode(byteArrayOf(), 252))
                }
            }
            3 -> {
                EventDispatcher.instance.dispatch(TextDecoder.decode(byteArrayOf(), 23))
                var hasCcy = SessionManager.sessionHolder.value?.accountConfig?.containsCCY() ?: false
                if (hasCcy) {
                    LocalBroadcaster.getInstance(context).sendBroadcast(Intent(TextDecoder.decode(byteArrayOf(), 24)))
                } else {
                    ToastUtils.instance.postToast(TextDecoder.decode(byteArrayOf(), 55))
                }
            }
            2 -> {
                EventDispatcher.instance.dispatch(TextDecoder.decode(byteArrayOf(), 86))
                var hasPhone = SessionManager.sessionHolder.value?.accountConfig?.containsPhone() ?: false
                // The route is launched only when navigation returns an H5Play; any other result
                // does nothing and shows no toast.
                if (hasPhone) {
                    (Router.getInstance().route(TextDecoder.decode(byteArrayOf(), 28)).navigation() as? H5Play)
                            ?.launch(context)
                } else {
                    ToastUtils.instance.postToast(StringDecoder.decode(byteArrayOf(), 119))
                }
            }
            5 -> {
                var value = StringDecoder.decode(byteArrayOf(), 180)
                // Types 5 and 4 have no account check: they send a parameter map carrying the
                // decoded value and then navigate.
                var map = EventHelper.createProviderFromKey(byteArrayOf(), 21, value)
                map[StringDecoder.decode(byteArrayOf(), 0)] = value
                EventHelper.putAndClearFromBytes(byteArrayOf(), 30, EventDispatcher.instance, map)
                RouteNavigator.navigateWithArg(context, StringDecoder.decode(byteArrayOf(), 192), TextDecoder.decode(byteArrayOf(), 201))
            }
            4 -> {
                var value = StringDecoder.decode(byteArrayOf(), 92)
                var map = EventHelper.createParamsFromKey(byteArrayOf(), 180, value)
                map[TextDecoder.decode(byteArrayOf(), 38)] = value
                EventHelper.putAndSendFromBytes(byteArrayOf(), 13, EventDispatcher.instance, map)
                RouteNavigator.navigateWithArg(context, StringDecoder.decode(byteArrayOf(), 139), StringDecoder.decode(byteArrayOf(), 122))
            }
        }
    }

    /**
     * A stateless singleton, so every handler shares one instance through statusSource.
     */
    object AdStatusLogger : Callback2<AdStatus> {

        override fun accept(t: AdStatus) {
            LogHelper.log(StringDecoder.decode(byteArrayOf(), 100), TextDecoder.decode(byteArrayOf(), 89) + t)
            if (t != null && t.ordinal == 3) {
                EventDispatcher.instance.dispatch(TextDecoder.decode(byteArrayOf(), 244))
            }
        }
    }

}
