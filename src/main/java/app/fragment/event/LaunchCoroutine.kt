/*
 * Wraps a suspend action with show and hide loading events; other exceptions go to errorAction, or
 * else become a MessageEvent carrying the exception's message.
 */
package app.fragment.event

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun BaseViewModel.launchCoroutine(
    action: suspend CoroutineScope.() -> Unit,
    errorAction: ((Exception) -> Unit)? = null,
    scope: CoroutineScope
) = try {
    events.postValue(ShowLoadingEvent)
    action(scope)
    events.postValue(HideLoadingEvent)
} catch (e: Exception) {
    // Rethrowing keeps coroutine cancellation propagating rather than reporting it as an error.
    if (e is CancellationException) {
        throw e
    } else if (errorAction != null) {
        errorAction.invoke(e)
    } else {
        events.postValue(MessageEvent(e.message))
    }
}
