package app.ad.loader2

import app.ad.ui.model.AdEntry
import app.ads.config.AdSession2
import app.base.log.Logger
import app.feed.link.Callback2

class ViewEventObserver(private val callback : ViewCallback) :  Callback2<Any> {

    override fun accept(
        value: Any
    ) {
        val entry = value as AdEntry<AdSession2>

        Logger.tag(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 163))
            .debug(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 40) + entry.status + "]")
        AdLoader.loadCount = entry.content.index
        Logger.tag(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 163))
            .debug(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 183) + AdLoader.loadCount + "]")
        // Each status ordinal is forwarded to the matching callback
        when (entry.status.ordinal) {

            0 -> {

                callback.onLoading()

            }
            1 -> {

                callback.onLoadSuccess()
            }
            2 -> {

                callback.onRetry()
            }

            3 -> {

                callback.onLoadSuccess()
            }

            4 -> {

                callback.onClick()
            }
            5 -> {

                callback.onRefresh()
            }

            6 -> {
                callback.onClose()
            }

            7 -> {

                callback.onError(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 100))
            }

            else -> {
            }

        }
    }
}
