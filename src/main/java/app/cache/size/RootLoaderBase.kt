/*
 * Base for loaders that turn per-package feed records into media items, holding atomic flags
 * subclasses read to stop a run in progress or to skip the next one.
 */
package app.cache.size

import android.net.Uri
import app.feed.link.MediaItem2 as MediaItem
import app.feed.stats.FeedDetails
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Logic for loading items from a specific root.
 */
abstract class RootLoaderBase : ItemLoader {

    @JvmField
    val running = AtomicBoolean(true)
    @JvmField
    val restartRequested = AtomicBoolean(false)

    /**
     * A missing rank or score becomes 0 and a missing region becomes empty; parentId is stored as
     * the item position.
     */
    fun createItem(pkg: String, feed: FeedDetails, label: String, length: Long, parentId: Int, uri: Uri?): MediaItem {
        return MediaItem(
            pkg,
            feed.rank ?: 0,
            feed.score ?: 0,
            "",
            feed.region ?: "",
            0L,
            length,
            label,
            position = parentId,
            uri = uri
        )
    }

}
