package app.clean.core.task.source.file

import app.base.AppComponentHolder
import app.feed.link.Folder
import app.feed.link.MediaItem2
import app.file.util.FileUtils2
import feed.source.FeedSource
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/**
 * The speed-up scene's second cleaning source: the app's cache files (its internal and external cache
 * folders), one group per folder whose size is its files' total.
 */
class SecondaryFileSource : FeedSource() {
    override fun loadItems(consumer: Consumer<Folder>): Boolean {
        val context = AppComponentHolder.baseAppComponent.context()
        var found = false
        for (dir in listOfNotNull(context.cacheDir, context.externalCacheDir)) {
            val items = dir.walkTopDown().filter { it.isFile }
                .mapTo(ArrayList()) { MediaItem2(name = it.name, size = it.length(), label = it.path) }
            if (items.isEmpty()) continue
            consumer.accept(Folder(name = dir.name, path = dir.path, id = items.sumOf { it.size }, items = items))
            found = true
        }
        return found
    }

    override fun process(folder: Folder): Boolean {
        folder.items?.forEach { FileUtils2.delete(it.label) }
        return true
    }
}
