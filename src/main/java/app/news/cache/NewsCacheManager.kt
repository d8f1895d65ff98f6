/*
 * Keeps one shared in-memory copy of a tab list and a news list, and refreshes them on the main
 * dispatcher when the load mode has changed or a stored timestamp is older than the registry
 * timeout. load starts a coroutine that runs refreshCache and passes its boolean result to the
 * callback. refreshCache fetches tabs first, then fetches news keyed by the first tab's value.
 * selectedIndex is set to the current mode only once both lists come back non-empty, and -1 makes
 * both getters bypass the cache.
 */
package app.news.cache

import app.feed.link.Callback2
import app.logging.Logger
import app.navigation.FragmentRegistry
import app.navigation.HomeTab
import app.share.model.KeyValue
import app.share.model.ShareData
import app.file.util.PreferenceStore
import app.util.text.TextHelper as BuilderDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class NewsCacheManager {

    var cachedNews: List<ShareData>? = null
    var cachedTabs: List<KeyValue>? = null
    /**
     * Holds the lastItemId of the most recent news fetch that returned items.
     */
    var cacheKey: String? = null
    /**
     * -1 means neither cached list matches any mode.
     */
    var selectedIndex = -1
    /**
     * True while refreshCache runs; load returns early during that time.
     */
    private val loading = AtomicBoolean(false)

    /**
     * If a refresh is in progress, this returns without invoking the callback.
     */
    fun load(callback: Callback2<Boolean>?) {
        if (loading.get()) {
            Logger.warn(HomeTab,
                app.util.text.TextHelper.decode(byteArrayOf(), 77),
                app.util.text.TextHelper.decode(byteArrayOf(), 160))
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            val flag = refreshCache(this@NewsCacheManager)
            callback?.accept(flag)
        }
    }

    /**
     * Returns the cached news only when the caller's index equals selectedIndex. Otherwise it
     * loads from NewsLoadManager with 1 as the second argument. Only a non-empty result replaces
     * cachedNews, but a null or empty result is still returned.
     */
    suspend fun getCachedNews(selectedIndex: Int, lastItemId: String): List<ShareData>? {
        var data = if (selectedIndex == this.selectedIndex) cachedNews else null
        if (data != null) return data

        val loader = NewsLoadManager.instance
        val news = loader.loadNews(lastItemId, 1).data
        if (!news.isNullOrEmpty()) {
            cacheKey = lastItemId
            cachedNews = news
        }
        return news
    }

    /**
     * Works like getCachedNews, but the fresh list comes from buildAdList(0) and no key is
     * recorded.
     */
    suspend fun getCachedTabs(selectedIndex: Int): List<KeyValue>? {
        var tabs = if (selectedIndex == this.selectedIndex) cachedTabs else null
        if (tabs != null) return tabs

        val loader = NewsLoadManager.instance
        FragmentRegistry.instance()
        val list = loader.adsLoader.buildAdList(0).data
        if (!list.isNullOrEmpty()) {
            cachedTabs = list
        }
        return list
    }

    companion object {
        /**
         * Built lazily on the first getInstance call and shared by all callers after that.
         */
        private val single: NewsCacheManager by lazy { NewsCacheManager() }

        init {
            app.util.text.TextHelper.decode(byteArrayOf(), 201)
            app.util.text.TextHelper.decode(byteArrayOf(), 122)
        }

        fun getInstance(): NewsCacheManager = single

        private suspend fun refreshCache(manager: NewsCacheManager): Boolean {
            Logger.warn(HomeTab,
                app.util.text.TextHelper.decode(byteArrayOf(), 66),
                app.util.text.TextHelper.decode(byteArrayOf(), 93))
            manager.loading.set(true)
            val modeIndex = NewsLoadManager.instance.getLoadMode()

            val now = Date().time
            val lastModified = PreferenceStore.preferences.getLong(app.util.text.TextHelper.decode(byteArrayOf(), 253), 0L)
            // For example, with now at 10000 and lastModified at 4000, elapsed is 6000. A timeout
            // of 5000 then forces a refresh even if the mode is unchanged.
            val elapsed = now - lastModified

            val timeoutMs = FragmentRegistry.instance().timeoutMillis
            var success = false

            // Same mode and cache not yet expired: nothing to refresh
            if (modeIndex == manager.selectedIndex && elapsed < timeoutMs) {
                Logger.info(HomeTab,
                    app.util.text.TextHelper.decode(byteArrayOf(), 251),
                    BuilderDecoder.decodeInto(byteArrayOf(-126, -33), 223, StringBuilder()
                        .append(app.util.text.TextHelper.decode(byteArrayOf(), 29)).append(elapsed)
                        .append(app.util.text.TextHelper.decode(byteArrayOf(), 151)).append(timeoutMs)))
            } else {
                // Resetting this first makes both getters below fetch fresh data instead of
                // returning the old lists.
                manager.selectedIndex = -1
                val tabs = manager.getCachedTabs(modeIndex)
                if (tabs != null && tabs.isNotEmpty()) {
                    val lastKey = tabs[0].value
                    val newsList = manager.getCachedNews(modeIndex, lastKey)
                    if (newsList != null && newsList.isNotEmpty()) {
                        // Marks the cache valid for this mode only after both fetches returned
                        // items.
                        manager.selectedIndex = modeIndex
                        val updateTime = Date().time
                        PreferenceStore.write(app.util.text.TextHelper.decode(byteArrayOf(), 201), updateTime)
                        success = true
                    }
                } else {
                    Logger.info(HomeTab,
                        app.util.text.TextHelper.decode(byteArrayOf(), 157),
                        app.util.text.TextHelper.decode(byteArrayOf(), 118))
                }
            }

            // Cleared on every normal return path, so a later load can start a new refresh.
            manager.loading.set(false)
            Logger.warn(HomeTab,
                app.util.text.TextHelper.decode(byteArrayOf(), 58),
                app.util.text.TextHelper.decode(byteArrayOf(), 105) + success)

            return success
        }
    }
}
