/*
 * Declares a loader that takes feed details grouped by key and delivers each resulting Folder to a
 * consumer.
 */
package app.cache.size

import app.feed.stats.FeedDetails
import app.feed.link.Folder
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer

interface ItemLoader {
    fun loadItems(path: Map<String, List<FeedDetails>>, offset: Int = -1, consumer: ValueConsumer<Folder>): Unit
}
