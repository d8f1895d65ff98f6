package app.sdk.core.news.item.baidu

import android.app.Activity
import io.reactivex.rxjava3.core.Observable

/**
 * Stand-in for the Baidu news feed SDK's loader (not served): a page of news items from Baidu's server,
 * which is not rebuilt, so a page comes back empty.
 */
class BaiduNewsCompatLoader(channelId: String, activity: Activity, appId: String) {
    fun load(page: Int, count: Int): Observable<List<Any>> = Observable.just(emptyList())
}

/** Stand-in for the Baidu news SDK's item: its title and text. */
class BaiduNewsItem(val title: String?, val content: String?)
