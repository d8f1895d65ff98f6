/*
 * Appends every value it receives to the caller-supplied items list as a MediaItem, so the list
 * fills as a stream emits.
 */
package app.cache.size

import android.content.Context
import app.feed.stats.FeedDetails
import app.core.media.MediaItem2 as MediaItem
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer

class EventCollector<T>(loader: SafRootsLoader, context: Context, val entries: Map<String?, MutableList<FeedDetails?>?>, val items: MutableList<in MediaItem>) : ValueConsumer<Any> {
    override fun accept(item: Any) {
        val list = items
        // Any value that is not a MediaItem throws ClassCastException here.
        list.add(item as MediaItem)
    }
}
