package app.online.time

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** OnlineTimeWork's tick: publishes the last server time NetworkTime saved as the app's online time. */
class OnlineTimeWorkRunner(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val time = OnlineTimeStore.lastOnlineTimeCache.value
        if (time > 0L) LongConfig.onlineTime = time
    }
}
