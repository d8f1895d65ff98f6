/*
 * Adapts a suspended continuation to a Boolean callback, resuming it with whatever value the
 * callback receives.
 */
package app.scenes.model.ap.events

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeBooleanLambda(private val continuation: Continuation<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        continuation.resume(value)
    }
}
