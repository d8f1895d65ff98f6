/*
 * Bridges a result callback into a coroutine by resuming the held continuation with the callback's
 * Boolean result, which may be null.
 */
package app.ad.loader

import androidx.fragment.app.Fragment
import app.feed.link.ResultCallback as AdStatusCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeOnResult<T, O>(val continuation: Continuation<Boolean?>) :
    AdStatusCallback<Fragment?, Boolean?> {

    override fun onResult(host: Fragment?, result: Boolean?) {
        continuation.resume(result)
    }

}
