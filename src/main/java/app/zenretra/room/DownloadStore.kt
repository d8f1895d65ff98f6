package app.zenretra.room

import io.reactivex.rxjava3.core.Single

/**
 * The store of the downloads WebDownloader started: the DownloadManager id of each (as text) under its name,
 * kept as rows of the ZenreTra key-value store.
 */
object DownloadStore {
    fun downloadTaskDao(): DownloadStore = this

    /** The id stored under [key], or "" when there is none. */
    fun fetch(key: String): Single<String> = ZenreTra.async.getKvRaw(key).map { it.data ?: "" }.defaultIfEmpty("")

    fun put(key: String, id: String) {
        ZenreTra.async.putKvRaw(key, id).blockingAwait()
    }
}
