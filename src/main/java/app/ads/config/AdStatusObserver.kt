package app.ads.config

import OooOoo.oo0o00Oo.oo0oOOO_2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

open class AdStatusObserver : oo0oOOO_2<AdStatus> {
    override fun onChanged(status: AdStatus?) {
        val state = status ?: return
        // Dispatch on the position of the status in the AdStatus enum
        when (state.ordinal) {
            3 -> onLoaded()
            4 -> onFailed()
            6 -> onShown()
            7 -> onClosed()
        }
    }

    open fun onLoaded() {
    }

    open fun onFailed() {
    }

    open fun onShown() {
    }

    open fun onClosed() {
    }

}
