/*
 * Fills the view model's newsList for its current tab, using cached tabs when they apply and a
 * freshly built list otherwise.
 */
package app.news.multi

import app.feed.link.Result2
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import app.share.model.KeyValue

suspend fun NewsMultiViewModel.loadTab() {
    val targetTab = type
    val cached: Result2<List<KeyValue>>? =
        if (
            NewsCacheManager.getInstance().selectedIndex ==
            NewsLoadManager.instance.getLoadMode()
        ) {
            // The cache is used only for tab 0 when the selected index matches the load mode and
            // cachedTabs is non-empty; every other case calls buildAdList.
            if (targetTab == 0 && !NewsCacheManager.getInstance().cachedTabs.isNullOrEmpty()) {
                Result2(0, app.util.text.TextHelper.decode(byteArrayOf(), 250), NewsCacheManager.getInstance().cachedTabs)
            } else {
                NewsLoadManager.instance.adsLoader.buildAdList(targetTab)
            }
        }else{
            NewsLoadManager.instance.adsLoader.buildAdList(targetTab)
        }
    newsList.postValue(cached)
}
