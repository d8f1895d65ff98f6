package app.ad.dao

import app.feed.stats.StatsRecord

/** Written from its implementation AdItemDao and its caller (app/cache/crypto ResourceDownloader, statsRecordDao): the stats record by key. */
interface ItemLookup {
    fun findByKey(key: String): StatsRecord?
}
