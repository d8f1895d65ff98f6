package app.ad.dao

import app.feed.stats.FeedDetails

/** Written from its caller (app/cache/lookup/CacheManager): the junk database's lookup of cache rules by package names. */
interface DbRepository {
    fun queryByNames(names: List<String>): List<FeedDetails>
}
