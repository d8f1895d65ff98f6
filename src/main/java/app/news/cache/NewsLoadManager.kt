/*
 * Loads one page of news through a NewsAdLoader chosen from the current fragment's detected type.
 * A keyword load or a default load is used depending on whether a keyword is given. For page one
 * it also hands the data to that loader's cacheAds and logs the returned value.
 */
package app.news.cache

import ads.cpu.NewsAdLoader
import ads.cpu.feed.CpuAdLoader
import ads.cpu.feed.NewsRepository
import app.feed.link.Result2
import app.logging.Logger
import app.navigation.FragmentRegistry
import app.navigation.HomeTab
import app.share.model.ShareData

/**
 * 新闻加载管理器
 */
class NewsLoadManager private constructor() {
    
    /**
     * Lazy singleton; the private constructor makes instance the only way to obtain the manager.
     */
    companion object {
        private val instanceLazy = lazy { NewsLoadManager() }
        val instance: NewsLoadManager by instanceLazy
    }

    /**
     * 获取新闻加载模式，为 1 时使用 CpuAdLoader
     */
    fun getLoadMode(): Int {
        // With no current fragment the mode falls back to 0, which selects NewsRepository.
        return FragmentRegistry.getInstance().current?.detectType() ?: 0
    }

    /**
     * The getter runs on every read, so each use inside loadNews re-checks the mode.
     */
    val adsLoader: NewsAdLoader
        get() = if (getLoadMode() == 1) {
            CpuAdLoader.instanceLazy.value
        } else {
            NewsRepository.lazyInstance.value
        }

    /**
     * 加载新闻数据
     * @param keyword 搜索关键词（可为 null 表示默认加载）
     * @param page 页码
     * @return Result2<List<ShareData>>
     */
    suspend fun loadNews(keyword: String?, page: Int): Result2<List<ShareData>> {
        // 通过 NewsAdLoader 加载数据
        val result = if (keyword != null) {
            adsLoader.loadAds(keyword, page)
        } else {
            adsLoader.loadDefaultAds(page)
        }
        
        // 如果是第一页，调用 cacheAds 缓存结果
        val keywordForCache = keyword ?: app.util.text.TextHelper.decode(byteArrayOf(), 193)
        // Only the first page is cached; later pages skip the cache entirely.
        if (page == 1) {
            val saved = adsLoader.cacheAds(keywordForCache, result.data)
            Logger.log(
                HomeTab,
                app.util.text.TextHelper.decode(byteArrayOf(), 54),
                app.util.text.TextHelper.decode(byteArrayOf(), 48) + saved
            )
        }
        
        // The loader's result is returned unchanged, whatever cacheAds returned.
        return result
    }
}
