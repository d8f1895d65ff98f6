package source

import app.chapter.pager.CatalogItem
import app.chapter.pager.ComicDetail
import io.reactivex.rxjava3.core.Observable

/**
 * The chapter pager's catalog source (NewsFeedListFragment2.dataSource), which ItemCatalog/ItemCatalog2 implement
 * (their file names it ApiRegistry.LogApi; ApiRegistry's CatalogSource has the same two members).
 */
interface FeedDataSource {
    fun fetchLogs(): Observable<List<CatalogItem>>

    fun fetchLogPage(page: Int, limit: Int): Observable<List<ComicDetail>>
}
