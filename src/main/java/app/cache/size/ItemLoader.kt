package app.cache.size

import app.feed.stats.FeedDetails
import app.feed.link.Folder
import lib.common.util.function.ValueConsumer

interface ItemLoader {
    fun loadItems(path: Map<String, List<FeedDetails>>, offset: Int = -1, appName: ValueConsumer<Folder>): Unit
}
