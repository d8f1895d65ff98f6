package app.ad.reward.dialog

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import OooOoo.o0OOoO0O.oooOO0Oo.oO0oOOo0_2
import OooOoo.oo0o00Oo.o0OOoO0O_2
import app.ad.reward.core.R
import app.network.scheduler.UpdateScheduler
import app.common.core.module.data.DownloadViewModel
import app.base.AppComponentHolder
import app.base.LifecycleTaskQueue
import app.common.core.module.util.log.AccountRepository
import es.dmoral.toasty.Toasty
import oo0o00Oo.o0oo0Oo.o0oo0Oo.o0Oo00oO.OooO0oo
import es.dmoral.toasty.R as ToastyR

/**
 * Shows a network error toast while [UpdateScheduler.enabled] is off; otherwise queues a
 * subscription that hands every emitted value to the callback.
 */
class NetworkErrorHandler(
    var component: o0OOoO0O_2,
) {
    val application = AppComponentHolder.baseAppComponent.application()
    var retryQueue = LifecycleTaskQueue(component)

    fun showNetworkError(
        viewModel: DownloadViewModel,
        fragmentManager: oO0oOOo0_2,
        tag: String,
        onRetry: (getCouponSwitch: Int) -> Unit,
    ) {
        if (!UpdateScheduler.enabled) {
            AccountRepository.logger(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 12)).log(
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(
                    byteArrayOf(),
                    66
                )
            )
            val message = application.getString(R.string.network_cnn_err)
            val context = AppComponentHolder.baseAppComponent.application()
            Toasty.custom(
                context,
                message,
                AppCompatResources.getDrawable(context, ToastyR.drawable.ic_info_outline_white_24dp),
                ContextCompat.getColor(context, ToastyR.color.infoColor),
                ContextCompat.getColor(context, ToastyR.color.defaultTextColor),
                // toast.LENGTH_SHORT = 0, which toasty needs
                // as a parameter to specify the length of the toast
                0,
                true,
                true,
            ).show()

            return
        }

        retryQueue.enqueue {
            viewModel.scopeFor(fragmentManager, tag).OooO0oo<Int> { onRetry(it) }
        }
    }

    companion object
}
