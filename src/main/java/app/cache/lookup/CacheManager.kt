/*
 * Provides one lazily created CacheManager that loads feed entries by name from the repository and
 * decrypts their text fields before returning them.
 */
package app.cache.lookup

import app.feed.stats.FeedDetails

class CacheManager {

    val cache = EntryDecryptor()

    fun loadEntries(names: List<String>): List<FeedDetails> {
        val entries = cache.lazyDatabase.value.queryByNames(names)
        // Entries are decrypted in place.
        cache.decryptEntries(entries)
        return entries
    }

    companion object {
        private val cacheLazy: Lazy<CacheManager> = lazy { CacheManager() }

        fun getInstance(): CacheManager {
            return cacheLazy.value
        }
    }
}
