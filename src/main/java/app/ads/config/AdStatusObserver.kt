package app.ads.config

import androidx.lifecycle.Observer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

open class AdStatusObserver : Observer<AdStatus> {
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
