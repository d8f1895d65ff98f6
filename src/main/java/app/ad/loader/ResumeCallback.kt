package app.ad.loader

import app.feed.core.link.ResultListener
import kotlin.coroutines.Continuation

/**
 * Bridges a result listener to a suspended coroutine by resuming it with the value cast to
 * Boolean.
 */
class ResumeCallback<T, O>(
    private val continuation: Continuation<Boolean>
) : ResultListener {

    override fun onResult(
        target: Any?,
        value: Any?
    ) {
        continuation.resumeWith(Result.success(value as Boolean))
    }
}
