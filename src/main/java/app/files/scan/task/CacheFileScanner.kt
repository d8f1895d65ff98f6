package app.files.scan.task

import app.base.AppComponentHolder
import app.feed.link.Folder
import app.file.util.FileUtils2
import feed.source.FeedSource
import io.reactivex.rxjava3.functions.Consumer

/**
 * Written from its caller (PipelineFactory.createLitePipeline, beside FileScanSource and DocumentScanner2): the
 * cache files that apps keep on the external storage (the folder named like this app's external cache, under each
 * app's external data folder), one group; cleaning deletes them.
 */
class CacheFileScanner : FeedSource() {
    override fun loadItems(consumer: Consumer<Folder>): Boolean {
        val ownCache = AppComponentHolder.baseAppComponent.context().externalCacheDir ?: return false
        val caches = ownCache.parentFile?.parentFile?.listFiles().orEmpty().map { it.resolve(ownCache.name) }
        return scanFiles(6, caches.flatMap { it.walkTopDown().filter { f -> f.isFile }.toList() }.toTypedArray(), consumer)
    }

    override fun process(folder: Folder): Boolean {
        folder.items?.forEach { FileUtils2.delete(it.label) }
        return true
    }
}
