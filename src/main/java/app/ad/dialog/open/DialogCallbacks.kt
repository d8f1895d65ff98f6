package app.ad.dialog.open

import android.os.Handler
import android.os.Looper
import app.ad.ui.model.AdEntry
import app.ads.config.AdSession2
import app.feed.link.Callback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Puts the dialog's extra and label on the ad session before it loads. */
class ConfigApplyCallback(private val dialog: OpenAdDialog) : Callback2<AdSession2> {
    override fun accept(value: AdSession2) {
        val extra = dialog.params.extra ?: return
        value.putExtra(extra, dialog.params.label ?: "")
    }
}

/** Passes each status of the dialog's ad to its caller; the dialog closes once the ad has closed or failed. */
class DialogStateCallback(private val dialog: OpenAdDialog) : Callback2<AdEntry<AdSession2>> {
    override fun accept(value: AdEntry<AdSession2>) {
        dialog.resultCallback?.accept(value)
        when (value.status) {
            AdStatus.SHOW_FAILED, AdStatus.ERROR -> {
                dialog.params.hasError = true
                dialog.dismissAllowingStateLoss()
            }
            // after the statuses reported with the close (the reward of a reward ad)
            AdStatus.CLOSE -> Handler(Looper.getMainLooper()).post { dialog.dismissAllowingStateLoss() }
            else -> {}
        }
    }
}
