/*
 * Adapts a Callback to a coroutine: the accepted value is cast to Boolean and resumes the
 * suspended caller, and a non-Boolean value throws ClassCastException.
 */
package app.splash.ad

import app.sdk.callback.Callback
import kotlin.coroutines.Continuation

class BooleanContinuationResumer<T>(private val continuation: Continuation<Boolean>) : Callback<T> {
    override fun accept(t: T) {
        continuation.resumeWith(Result.success(t as Boolean))
    }
}
