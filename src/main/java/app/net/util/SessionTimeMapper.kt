package app.net.util

import app.online.time.TaskRegistry
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/** Stores the current time under [key] when nothing is stored there yet (-1). */
class SessionTimeMapper(private val key: String) : Function<Long, Completable> {
    override fun apply(stored: Long): Completable =
        if (stored == -1L) TaskRegistry.store().putLong(key, System.currentTimeMillis()) else Completable.complete()
}
