/*
 * Loads cached entries for a non-empty tag, groups them by package and lets an API-level-specific
 * ItemLoader stream Folders to the consumer; process deletes the path in each item's label. The
 * loader is stored in appComponentProvider only inside loadItems, so loadItems must succeed before
 * that field is read.
 */
package app.jobs.queue

import android.os.Build
import android.util.Log
import app.cache.lookup.CacheManager
import app.cache.size.SafRootsLoader as AppPrefs
import app.cache.size.ItemLoader
import app.cache.size.PackageCacheScanner
import app.feed.link.Folder
import app.file.util.FileUtils2
import app.junk.clean.AppInfoGrouper
import feed.source.FeedSource
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as TextDecoder
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer

/**
 * Looks up cached entries for a tag and hands them to a scanner; deletes the items of a folder.
 */
class TagCancelTask(
    @JvmField var tag: String,
    uuid: String
) : FeedSource() {

    /**
     * Left unset when the tag is empty or the lookup finds nothing; reading it then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appComponentProvider: ItemLoader

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 234)
        }
    }

    override fun loadItems(consumer: ValueConsumer<Folder>): Boolean {
        if (tag.isNullOrEmpty()) return false

        // Use cache data to find files by tag
        val targetTags = listOf(tag)
        val cacheEntries = CacheManager.getInstance().loadEntries(targetTags)
        Log.i(TextDecoder.decode(byteArrayOf(), 149) + tag, StringDecoder.decode(byteArrayOf(), 106) + cacheEntries?.size)
        // Even on a null or empty lookup, the consumer receives one placeholder Folder with empty
        // name and path, id 0 and null items, and the method returns false.
        if (cacheEntries == null || cacheEntries.isEmpty()) {
            Log.e(StringDecoder.decode(byteArrayOf(), 116) + tag, StringDecoder.decode(byteArrayOf(), 240))
            consumer.accept(
                Folder(
                    name = "",
                    path = "",
                    id = 0L,
                    items = null
                )
            )
            return false
        }

        // Choose scanner by API level
        val scanner = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            AppPrefs()
        } else {
            PackageCacheScanner()
        }
        appComponentProvider = scanner

        val groups = AppInfoGrouper.groupByPackage(targetTags, cacheEntries)
        scanner.loadItems(groups, consumer = consumer)
        return true
    }

    override fun process(folder: Folder): Boolean {
        return try {
            // Null items delete nothing and still return true; the first exception stops the loop,
            // leaving later items in place, and yields false.
            folder.items?.forEach { item ->
                FileUtils2.delete(item.label)
            }
            true
        } catch (e: Exception) {
            false
        }
    }
}
