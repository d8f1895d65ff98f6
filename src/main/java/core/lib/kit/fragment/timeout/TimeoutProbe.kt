package core.lib.kit.fragment.timeout

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

/** Runs a page's timeouts ([TimeoutTask]) in the page's [scope]. */
class TimeoutProbe(val scope: CoroutineScope) {
    /** Set by whichever comes first, the awaited result or the timeout; the other then does nothing. */
    class MyGuard {
        val triggered = AtomicBoolean(false)
    }
}
