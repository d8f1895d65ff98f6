package app.news.single

import OooOoo.oo0o00Oo.ooOOOOOO_2
import app.core.api.base.ApiViewModel
import app.feed.link.Result2
import app.navigation.FragmentRegistry
import app.navigation.HomeTab
import app.news.ad.template.holder.ImageTextViewHolder
import app.news.ad.template.holder.MediaPicViewHolder
import app.news.ad.template.holder.MediaVideoViewHolder
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import app.news.detail.repository.NewsRepository
import app.sdk.pair.KeyValuePair
import app.share.model.ShareData
import java.util.concurrent.atomic.AtomicInteger

class NewsViewModel(val repository: NewsRepository) : ApiViewModel() {

    val refreshResult = ooOOOOOO_2<Result2<List<ShareData>>>()
    val loadMoreResult = ooOOOOOO_2<Result2<List<ShareData>>>()
    var pageNumber = AtomicInteger(0)

    private suspend fun fetchNews(category: String?) {
        val newsCategory = category ?: app.util.text.TextHelper.decode(byteArrayOf(), 76)
        NewsLoadManager.getInstance().getNewsSource().fetchNews(newsCategory)?.takeIf { it.isNotEmpty() }?.let { news ->
            val result = Result2(0, app.util.text.TextHelper.decode(byteArrayOf(), 250), news)
            refreshResult.o000o0O(result)
        }
    }

    /**
     * Load news with pagination
     */
    fun loadNews(isRefresh: Boolean, category: String?) {
        launch {
            val page = if (isRefresh) 1 else pageNumber.get() + 1
            var result: Result2<List<ShareData>>

            val cache = NewsCacheManager.getInstance()
            if (cache.selectedIndex == NewsLoadManager.getInstance().getLoadMode() && category == cache.cacheKey) {
                val news = cache.cachedNews
                if (news.isNullOrEmpty()) {
                    result = NewsLoadManager.getInstance().loadNews(category, page)
                } else {
                    // Cached news is used once, then the cache is cleared
                    HomeTab.log(app.util.text.TextHelper.decode(byteArrayOf(), 149), app.util.text.TextHelper.decode(byteArrayOf(), 64))
                    cache.cacheKey = null
                    cache.cachedNews = null
                    result = Result2(0, app.util.text.TextHelper.decode(byteArrayOf(), 250), news)
                }
            } else {
                result = NewsLoadManager.getInstance().loadNews(category, page)
            }

            if (result.isSuccess) {
                pageNumber.set(page)
            }
            if (isRefresh) {
                refreshResult.o000o0O(result)
                if (!result.isSuccess) {
                    fetchNews(category)
                }
            } else {
                loadMoreResult.o000o0O(result)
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
        var i = pageSize - pageOffset
        i = if (i < 0) 0 else i
        var size = finalList.size
        while (i < size) {
            val ad = (0..2).random()
            val holder: Any = when (ad) {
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
            initialLoad = false
            size = finalList.size
            i += pageSize + 1
        }
        pageOffset = size - (i - pageSize)
        return finalList
    }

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
