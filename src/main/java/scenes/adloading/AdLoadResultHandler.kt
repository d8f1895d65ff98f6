/*
 * Takes an ad-show Boolean, logs it, and resumes the waiting coroutine at once unless the host's
 * dialog is open; if it is open, it parks the result on the host for LoadingObserver's close
 * callback.
 */
package scenes.adloading

import app.feed.link.Callback2
import app.device.network.Logs
import kotlin.coroutines.Continuation

class AdLoadResultHandler<T>(
    val owner: AdShowRequest,
    val continuation: Continuation<Boolean>
) : Callback2 {
    override fun accept(t: Any?) {
        val show = t as Boolean
        Logs.debug(
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 181),
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 94) + show
        )
        val host = owner.host
        val open = (host.getViewModel() as DebugLog).dialogShowing.value
        // A null dialogShowing counts as closed, so an unset value resumes immediately rather than
        // waiting.
        if (open == null || !open) {
            continuation.resumeWith(
                kotlin.Result.success(
                    show
                )
            )
        } else {
            // the dialog is still showing: keep the result until it is closed
            if (open) {
                host.resultPending = true
                host.pendingResult = show
            }
        }
    }
}
