/*
 * Stores JSON strings in a private preferences file, writing each key as a value entry and a time
 * entry in one edit, and get rebuilds the pair.
 */
package app.common.lib.core.data.cache.store

import android.content.Context
import app.common.lib.core.data.cache.CacheEntry
import app.context.AppContext
import kotlinx.coroutines.Dispatchers

/** JSON cache kept in the app's preferences, each entry with the time it was put. */
class CacheStore(context: Context) {
    val dispatcher = Dispatchers.IO
    private val prefs = context.getSharedPreferences("json_cache", Context.MODE_PRIVATE)

    fun get(key: String): CacheEntry? {
        val json = prefs.getString("v:$key", null) ?: return null
        return CacheEntry(json, prefs.getLong("t:$key", 0L))
    }

    fun put(key: String, json: String) {
        // apply writes to disk asynchronously, while reads through the same preferences see the
        // new entries at once.
        prefs.edit().putString("v:$key", json).putLong("t:$key", System.currentTimeMillis()).apply()
    }
}

fun cacheStore(): CacheStore = CacheStore(AppContext.appContext)
