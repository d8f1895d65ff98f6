package app.files.scan.task

import android.os.Environment
import app.feed.link.Folder
import app.feed.link.MediaItem2
import app.file.util.FileUtils2
import feed.source.FeedSource
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/**
 * Written from its caller (PipelineFactory.createPipeline, beside FileScanSource and DocumentScanner): the
 * files lying at the top of the external storage, one group whose size is their total; cleaning deletes them.
 */
class LocalFileScanner : FeedSource() {
    override fun loadItems(consumer: Consumer<Folder>): Boolean = scanFiles(5, Environment.getExternalStorageDirectory().listFiles(), consumer)

    override fun process(folder: Folder): Boolean {
        folder.items?.forEach { FileUtils2.delete(it.label) }
        return true
    }
}

/** Hands the files among [files] to [consumer] as one group of [type]; false when there are none. */
internal fun scanFiles(type: Int, files: Array<File>?, consumer: Consumer<Folder>): Boolean {
    val items = files.orEmpty().filter { it.isFile }
        .mapTo(ArrayList()) { MediaItem2(name = it.name, width = type, size = it.length(), dateAdded = it.lastModified(), label = it.path) }
    if (items.isEmpty()) return false
    consumer.accept(Folder(type, items = items, id = items.sumOf { it.size }))
    return true
}
