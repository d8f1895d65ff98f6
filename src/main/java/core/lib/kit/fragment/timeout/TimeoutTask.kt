package core.lib.kit.fragment.timeout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The coroutine body that waits [timeoutMs] and then runs [onTimeout], unless [guard] was triggered first.
 * [completion] is the continuation slot of a compiled suspend lambda; callers pass null.
 */
class TimeoutTask(
    private val probe: TimeoutProbe,
    private val timeoutMs: Long,
    private val guard: TimeoutProbe.MyGuard,
    private val onTimeout: Runnable,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMs)
        if (guard.triggered.compareAndSet(false, true)) {
            onTimeout.run()
        }
    }
}
