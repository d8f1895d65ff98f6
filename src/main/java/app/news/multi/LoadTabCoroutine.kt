package app.news.multi

import app.feed.link.Result2
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import app.share.config.ShareConfig

suspend fun NewsMultiViewModel.loadTab() {
    val targetTab = type
    val cached: Result2<List<NewsCatalogEntity>>? =
        if (
            NewsCacheManager.getInstance().selectedIndex ==
            NewsLoadManager.resolveLoader().getLoadMode()
        ) {
            ShareConfig.getInstance()
            if (targetTab == 0 && !NewsCacheManager.getInstance().cachedTabs.isNullOrEmpty()) {
                Result2(0, app.util.text.TextHelper.decode(byteArrayOf(), 250), NewsCacheManager.getInstance().cachedTabs)
            } else {
                NewsLoadManager.resolveLoader().getDataSource().getCachedTabs(targetTab)
            }
        }else{
            NewsLoadManager.resolveLoader().getDataSource().getCachedTabs(targetTab)
        }
    newsList.postResult(cached)
}
