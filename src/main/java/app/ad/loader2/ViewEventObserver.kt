/*
 * Receives ad entries and turns each entry's status into one call on the supplied ViewCallback.
 * Before dispatching, it logs the status, stores the entry's content index in the shared
 * AdLoader.loadCount, and logs that count. A status with no branch in the when is ignored.
 */
package app.ad.loader2

import app.ad.ui.model.AdEntry
import app.ads.config.AdSession2
import lib.common.base.util.log.core.AccountRepository as Logger
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.feed.link.Callback2

class ViewEventObserver(private val callback : ViewCallback) :  Callback2<AdEntry<AdSession2>> {

    override fun accept(
        value: AdEntry<AdSession2>
    ) {
        val entry = value

        Logger.getLogger(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 163))
            .debug(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 40) + entry.status + "]")
        // This is overwritten on every entry, so loadCount holds the index of the most recently
        // received entry.
        AdLoader.loadCount = entry.content.index
        Logger.getLogger(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 163))
            .debug(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 183) + AdLoader.loadCount + "]")
        // Each status is forwarded to the matching callback
        when (entry.status) {
            AdStatus.LOADING -> callback.onLoading()
            // Load success and show success both reach onLoadSuccess, so the callback cannot tell
            // them apart.
            AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS -> callback.onLoadSuccess()
            // A failed load is reported as onRetry; only ERROR reaches onError.
            AdStatus.LOAD_FAILED -> callback.onRetry()
            AdStatus.CLICK -> callback.onClick()
            AdStatus.REWARD -> callback.onRefresh()
            AdStatus.CLOSE -> callback.onClose()
            AdStatus.ERROR -> callback.onError(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 100))
            else -> {}
        }
    }
}
