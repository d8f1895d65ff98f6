package app.chapter.pager

import io.reactivex.rxjava3.core.Observable
import source.FeedDataSource

/** The catalog SessionOptionsBuilder gives a route that is not the default SDK type: the one channel it names. */
class FallbackCatalog(val channel: String) : FeedDataSource {
    override fun fetchLogs(): Observable<List<CatalogItem>> = Observable.just(listOf(CatalogItem(channel, channel, "")))

    override fun fetchLogPage(page: Int, limit: Int): Observable<List<ComicDetail>> = Observable.just(emptyList())
}
