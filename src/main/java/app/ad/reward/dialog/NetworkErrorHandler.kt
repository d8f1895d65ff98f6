package app.ad.reward.dialog

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.ad.reward.core.R
import app.network.scheduler.UpdateScheduler
import app.base.core.common.dialog.BaseDialogFragment
import app.base.AppComponentHolder
import app.base.LifecycleTaskQueue
import lib.common.base.util.log.core.AccountRepository
import es.dmoral.toasty.Toasty
import io.reactivex.rxjava3.kotlin.subscribeBy
import es.dmoral.toasty.R as ToastyR

/**
 * Shows a network error toast while [UpdateScheduler.enabled] is off; otherwise queues a
 * subscription that hands every emitted value to the callback.
 */
class NetworkErrorHandler(
    var component: LifecycleOwner,
) {
    /**
     * Resolved once when the handler is constructed and used here only to look up the error
     * string.
     */
    val application = AppComponentHolder.baseAppComponent.application()
    /**
     * Bound to the component's lifecycle, and every call that passes the enabled check adds one
     * new task to it.
     */
    var retryQueue = LifecycleTaskQueue(component)

    fun showNetworkError(
        viewModel: BaseDialogFragment,
        fragmentManager: FragmentManager,
        tag: String,
        onRetry: (getCouponSwitch: Int) -> Unit,
    ) {
        // The flag is read on every call, so changing it between calls switches the behaviour
        // without recreating the handler.
        if (!UpdateScheduler.enabled) {
            AccountRepository.getLogger(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 12)).log(
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(
                    byteArrayOf(),
                    66
                )
            )
            val message = application.getString(R.string.network_cnn_err)
            // The application is fetched again from the same holder to serve as the toast's
            // context.
            val context = AppComponentHolder.baseAppComponent.application()
            // The arguments go to Toasty.custom by position: context, text, icon, tint color, text
            // color, duration, then two boolean flags.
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

            // Returning early means no dialog task is queued, so onRetry is never called on this
            // path.
            return
        }

        // The dialog is not shown here but when the queue runs this task.
        retryQueue.enqueue {
            viewModel.showDialog(fragmentManager, tag).subscribeBy { onRetry(it) }
        }
    }

    companion object
}
