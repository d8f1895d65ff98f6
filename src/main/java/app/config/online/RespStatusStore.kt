/*
 * Keeps a response status string both in memory and in the app's key-value store, and reads two
 * stored timestamps. Writing the status updates the in-memory copy first, then persists it under a
 * mutex on the store's dispatcher and notifies change listeners. Status reads go through the same
 * mutex, while the timestamps are read without it and fall back to 0.
 */
package app.config.online

import app.store.AppStore
import app.store.ConfigChangeNotifier
import app.util.text.TextHelper
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await

object RespStatusStore {

    val respAtKey: String = byteArrayOf().let { bytes ->
        TextHelper.decode(bytes, 188)
    }

    private val respStatusKey: String = byteArrayOf().let { bytes ->
        TextHelper.decodeObfuscatedStringWithKey(bytes, 28, bytes, Charsets.UTF_8)
    }

    private val updateTimeKey: String = byteArrayOf().let { bytes ->
        TextHelper.decodeObfuscatedStringWithKey(bytes, 17, bytes, Charsets.UTF_8)
    }
    
    /**
     * Serializes status reads against writes, so a read never lands between a write and its
     * notification.
     */
    private val mutex = Mutex()
    private val instance = AtomicReference<String?>()

    // The stored value is always read; the in-memory status wins unless it is null or empty.
    suspend fun getRespStatus(): String? {
        val cached = instance.get()
        val stored = mutex.withLock {
            withContext(AppStore.instance.executors().dispatcher) {
                AppStore.instance.current().readString(respStatusKey)
            }
        }
        return if (cached.isNullOrEmpty()) stored else cached
    }

    suspend fun getRespAt(): Long {
        return AppStore.instance.current().getLong(respAtKey, 0L).await()
    }

    suspend fun getUpdateTime(): Long {
        return AppStore.instance.current().getLong(updateTimeKey, 0L).await()
    }

    suspend fun setRespStatus(newStatus: String?) {
        // Set before persisting, so getRespStatus returns the new non-empty value even while the
        // store write is still pending.
        instance.compareAndSet(instance.get(), newStatus)
        mutex.withLock {
            withContext(AppStore.instance.executors().dispatcher) {
                AppStore.instance.current().writeString(respStatusKey, newStatus)
            }
            // Runs inside the lock after the write, so listeners are notified in write order.
            ConfigChangeNotifier.instance.notifyChanged(respStatusKey, newStatus)
        }
    }
}
