package app.zenretra.room

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's key-value store (text by key, with the time each row was written), used as the API cache. Its rows
 * are kept in memory: the Room database that ZenretraDaoImpl serves is not built here.
 */
object ZenreTra {
    private val rows = ConcurrentHashMap<String, ZenretraEntity>()

    /** The store's calls as streams. */
    val async = Async()

    class Async {
        /** The row under [key], or nothing. */
        fun getKvRaw(key: String): Maybe<ZenretraEntity> = Maybe.fromCallable { rows[key] }

        /** Writes [data] under [key], stamped with the current time. */
        fun putKvRaw(key: String, data: String): Completable =
            Completable.fromAction {
                val now = System.currentTimeMillis()
                rows[key] = ZenretraEntity(key, data, createdAt = rows[key]?.createdAt ?: now, updateAt = now)
            }
    }
}
