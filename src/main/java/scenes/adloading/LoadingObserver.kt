/*
 * Observes a Boolean value and, on true, schedules the ad dialog: it detaches the host's
 * dialogObserver, waits one second in the activity's lifecycleScope, then queues the dialog on
 * taskQueue. When the dialog reports back, dialogShowing is reset to false, and any result parked
 * earlier by AdLoadResultHandler resumes the continuation.
 */
package scenes.adloading

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.feed.link.Callback2
import host.ui.scenes.ScenesContainerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingObserver<T>(
    val viewModel: ScenesContainerActivity,
    val continuation: Continuation<Boolean>
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        if ((t as Boolean)) {
            val observer = viewModel.dialogObserver
            if (observer != null) {
                // Once detached, later dialogShowing changes no longer reach that observer.
                ScenesContainerActivity.getAdViewModel(viewModel).dialogShowing.removeObserver(observer)
            }
            // The launch is tied to the activity lifecycle, so destroying the activity during the
            // delay cancels the dialog, and the continuation is then never resumed here.
            viewModel.lifecycleScope.launch {
                delay(1000L)
                viewModel.taskQueue.value.enqueue(object : java.lang.Runnable {
                    override fun run() {
                        ScenesContainerActivity.getAdViewModel(viewModel).showAdDialog(
                            viewModel.supportFragmentManager,
                            object : Callback2 {
                                override fun accept(t: Any?) {
                                    val closed = t as Boolean
                                    ScenesContainerActivity.getAdViewModel(viewModel).dialogShowing.value = false
                                    if (viewModel.resultPending) {
                                        continuation.resumeWith(
                                            kotlin.Result.success(
                                                viewModel.pendingResult
                                            )
                                        )
                                    }
                                }
                            })
                    }
                })
            }
        }
    }
}
