/*
 * Loads paged news into two LiveData streams, one for refreshes and one for loading more, and
 * inserts ad placeholders into news lists at steady spacing. loadNews uses a one-shot cached list
 * from NewsCacheManager when its index and key match the current load mode and category; otherwise
 * it asks NewsLoadManager for the page. A failed refresh posts the failure and may then post
 * cached ads. addPlaceholders keeps pageOffset and initialLoad between calls, so pages must be
 * passed in display order.
 */
package app.news.single

import androidx.lifecycle.MutableLiveData
import app.core.api.base.ApiViewModel
import app.feed.link.Result2
import app.navigation.FragmentRegistry
import app.navigation.HomeTab
import app.news.ad.template.holder.ImageTextViewHolder
import app.news.ad.template.holder.MediaPicViewHolder
import app.news.ad.template.holder.MediaVideoViewHolder
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import ads.cpu.feed.NewsRepository
import app.logging.Logger
import app.sdk.pair.KeyValuePair
import app.share.model.ShareData
import ui.host.renderer.Renderer
import java.util.concurrent.atomic.AtomicInteger

class NewsViewModel(val repository: NewsRepository) : ApiViewModel() {

    val refreshResult = MutableLiveData<Result2<List<ShareData>>>()
    val loadMoreResult = MutableLiveData<Result2<List<ShareData>>>()
    var pageNumber = AtomicInteger(0)

    /**
     * Posts only when adsLoader holds a non-empty list for the category; otherwise observers keep
     * the failed refresh result.
     */
    private suspend fun fetchNews(category: String?) {
        val newsCategory = category ?: app.util.text.TextHelper.decode(byteArrayOf(), 76)
        NewsLoadManager.instance.adsLoader.getCachedAds(newsCategory)?.takeIf { it.isNotEmpty() }?.let { news ->
            val result = Result2(0, app.util.text.TextHelper.decode(byteArrayOf(), 250), news)
            refreshResult.postValue(result)
        }
    }

    /**
     * Load news with pagination
     */
    fun loadNews(isRefresh: Boolean, category: String?) {
        launch {
            // A refresh always restarts at page 1; loading more asks for the page after the last
            // successful one, so a failed load-more retries the same page.
            val page = if (isRefresh) 1 else pageNumber.get() + 1
            var result: Result2<List<ShareData>>

            val cache = NewsCacheManager.getInstance()
            if (cache.selectedIndex == NewsLoadManager.instance.getLoadMode() && category == cache.cacheKey) {
                val news = cache.cachedNews
                if (news.isNullOrEmpty()) {
                    result = NewsLoadManager.instance.loadNews(category, page)
                } else {
                    // Cached news is used once, then the cache is cleared
                    Logger.log(HomeTab, app.util.text.TextHelper.decode(byteArrayOf(), 149), app.util.text.TextHelper.decode(byteArrayOf(), 64))
                    cache.cacheKey = null
                    cache.cachedNews = null
                    result = Result2(0, app.util.text.TextHelper.decode(byteArrayOf(), 250), news)
                }
            } else {
                result = NewsLoadManager.instance.loadNews(category, page)
            }

            if (result.isSuccess) {
                pageNumber.set(page)
            }
            if (isRefresh) {
                refreshResult.postValue(result)
                if (!result.isSuccess) {
                    // Runs after the failure was posted, so observers may see the failure followed
                    // by cached ads.
                    fetchNews(category)
                }
            } else {
                loadMoreResult.postValue(result)
            }
        }
    }

    /**
     * Inserts an ad placeholder every [pageSize] items, keeping the spacing across pages.
     */
    fun addPlaceholders(isRefresh: Boolean, news: List<Any>): List<Any> {
        val settings = FragmentRegistry.getInstance()
        if (settings.initialized) return news
        val finalList = news.toMutableList()
        if (isRefresh) {
            initialLoad = true
            pageOffset = 0
        }
        // Example: a refresh with initialLoadOffset 3, pageInterval 5 and 10 items inserts at 3
        // and 9, leaving i at 15 and pageOffset at 12 - (15 - 5) = 2; the next page starts at 5 -
        // 2 = 3, keeping five items between ads across the page edge.
        var i = pageSize - pageOffset
        // Negative when more items are carried over than the current spacing, and the placeholder
        // then goes first.
        i = if (i < 0) 0 else i
        var size = finalList.size
        while (i < size) {
            val ad = (0..2).random()
            val holder: Renderer = when (ad) {
                1 -> {
                    MediaPicViewHolder()
                }

                2 -> {
                    MediaVideoViewHolder()
                }

                else -> {
                    ImageTextViewHolder()
                }
            }
            finalList.add(i, KeyValuePair(app.util.text.TextHelper.decode(byteArrayOf(), 159), holder))
            // Only the first inserted placeholder uses initialLoadOffset; the step below already
            // reads pageInterval.
            initialLoad = false
            size = finalList.size
            // The extra one skips the placeholder just added.
            i += pageSize + 1
        }
        pageOffset = size - (i - pageSize)
        return finalList
    }

    /**
     * Count of items after the last placeholder, or since the list start if none was inserted yet.
     */
    var pageOffset = 0
    var initialLoad = true
    val pageSize get() = if (initialLoad) FragmentRegistry.getInstance().initialLoadOffset else FragmentRegistry.getInstance().pageInterval

    companion object {
        init {
            app.util.text.TextHelper.decode(byteArrayOf(), 60)
            app.util.text.TextHelper.decode(byteArrayOf(), 221)
        }
    }
}
