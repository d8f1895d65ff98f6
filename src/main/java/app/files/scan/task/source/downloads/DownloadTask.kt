/*
 * Collects downloaded files into one folder of media items for a feed source. loadItems chooses
 * the source by platform level. On Android 11 and later, loadSavedTreeFiles reads a document tree
 * whose Uri is kept in private preferences and hands matching directories to scanTree, which walks
 * them recursively. Earlier levels use listLegacyFiles, which reads one directory under external
 * storage. Both produce FeedEntry values, which loadItems turns into MediaItem2 items on a single
 * root Folder before passing that folder to the consumer.
 */
package app.files.scan.task.source.downloads

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import app.util.text.TextHelper as StringConcat
import app.util.text.TextHelper as TextDecoder
import app.base.AppComponentHolder
import app.feed.link.FeedEntry
import app.feed.link.Folder
import app.feed.link.KeyValuePair
import app.feed.link.MediaItem2
import feed.source.FeedSource
import app.file.util.FileUtils2
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer
import androidx.documentfile.provider.DocumentFile
import androidx.documentfile.provider.DocumentFile as DocumentFileImpl
import app.util.text.TextHelper as StringDecoder
import java.io.File

class DownloadTask : FeedSource() {

    /**
     * Accepts every folder unconditionally; no work is done here.
     */
    override fun process(folder: Folder): Boolean {
        return true
    }

    /**
     * Returns false, without calling the consumer, if building the entries throws anywhere,
     * including inside the tree or file scans; otherwise the consumer receives the filled root
     * folder once.
     */
    override fun loadItems(consumer: ValueConsumer<Folder>): Boolean {
        val rootFolder = Folder(
            4,
            TextDecoder.decode(byteArrayOf(), 98),
            StringDecoder.decode(byteArrayOf(), 236),
            null,
            pair = KeyValuePair(StringDecoder.decode(byteArrayOf(), 74), StringDecoder.decode(byteArrayOf(), 105)),
        )
        try {
            val urls = mutableListOf<FeedEntry>()
            // From Android 11 on, files are read through the saved document tree
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                urls.addAll(loadSavedTreeFiles())
            } else {
                val files = listLegacyFiles()
                if (files != null) urls.addAll(files)
            }
            val items = mutableListOf<MediaItem2>()
            // Running sum of each entry's timestamp, later used as the folder id: entries with
            // timestamps 10 and 25 give id 35, and an empty list sets the id to 0.
            var v = 0L
            for (e in urls) {
                items.add(
                MediaItem2(
                    position = 0, width = 100,
                    label = e.title, subtitle = e.author, name = e.url, dateAdded = e.id,
                    size = e.timestamp,
                    uri = e.thumbnail
                )
                )
                v += e.timestamp
            }
            rootFolder.id = v
            rootFolder.items = items
        } catch (ignored: Exception) {
            return false
        }
        // This call sits outside the try, so an exception thrown by the consumer is not caught
        // here.
        consumer.accept(rootFolder)
        return true
    }

    fun listLegacyFiles(): List<FeedEntry>? {
        val urlList = mutableListOf<FeedEntry>()
        val dir =
            StringConcat.appendDecoded(byteArrayOf(), 41, StringConcat.newBuilder(FileUtils2.getExternalStoragePath()))
        val folder = File(dir)
        // A missing directory yields null, which loadItems treats as no entries; an existing but
        // empty directory yields an empty list.
        if (!folder.exists()) return null
        // Only regular files directly inside the directory are listed, and subdirectories are not
        // searched. listFiles returns null on an I/O error, which the safe call turns into an
        // empty result.
        val files = folder.listFiles { file -> file.isFile }
        // The title is the part of the name after the last separator; if the separator is absent,
        // lastIndexOf gives -1 and the whole name is kept.
        files?.forEach { file ->
            val title = file.name.substring(
                file.name.lastIndexOf(
                    StringDecoder.decode(byteArrayOf(), 90)
                ) + 1
            )
            // The second argument is the full path, built by joining the directory and the file
            // name with a slash.
            urlList.add(
                FeedEntry(
                    file.lastModified(),
                    dir + '/'.toString() + file.name,
                    file.length(),
                    title,
                    file.name,
                )
            )
        }
        return urlList
    }

    // Walks the tree; files of matching directories are reported, other directories are searched further
    fun scanTree(treeUri: Uri, consumer: ValueConsumer<FeedEntry>) {
        val baseAppComponent = AppComponentHolder.baseAppComponent
        val application = baseAppComponent.application()

        val rootDocument =
            DocumentFile.fromTreeUri(
                application,
                treeUri
            )
        // Only directory children are considered; files at this level are skipped.
        for (childDocument in rootDocument!!.listFiles()) {
            if (!childDocument.isDirectory()) continue
            // A directory matches when its document id equals the two decoded parts joined
            // together; once matched, its own subdirectories are not descended into.
            if (DocumentsContract.getDocumentId(childDocument.getUri()) == StringDecoder.decode(byteArrayOf(), 79) + StringDecoder.decode(byteArrayOf(), 32)) {
                val downloadChildUri =
                    DocumentFile.fromTreeUri(
                        AppComponentHolder.baseAppComponent.application(), childDocument.getUri()
                    )
                for (downloadedFile in downloadChildUri!!.listFiles()) {
                    if (!downloadedFile.isFile()) continue
                    val filename = downloadedFile.getName()
                    // Same title rule as listLegacyFiles: the text after the last separator, or
                    // the whole name when no separator is found.
                    val title = if (filename != null) {
                        filename.substring(
                            filename.lastIndexOf(
                                TextDecoder.decode(byteArrayOf(), 125)
                            ) + 1
                        )
                    } else ""
                    // Tree entries carry an empty path and instead pass the document Uri as the
                    // last argument.
                    consumer.accept(
                        FeedEntry(
                            downloadedFile.lastModified(), "",
                            downloadedFile.length(), title,
                            downloadedFile.getName()!!,
                            downloadedFile.getUri()
                        )
                    )

                }
            } else scanTree(childDocument.getUri(), consumer)
        }
    }

    fun loadSavedTreeFiles(): List<FeedEntry> {
        val urls = mutableListOf<FeedEntry>()
        val baseAppComponent = AppComponentHolder.baseAppComponent
        val application = baseAppComponent.application()
        val settings = application.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 202), Context.MODE_PRIVATE)
        // The saved tree Uri string is read from private preferences, with an empty default when
        // nothing is stored.
        val parentUri = Uri.parse(settings.getString(TextDecoder.decode(byteArrayOf(), 239), ""))
        val rootUri = (DocumentFile.fromTreeUri(
            AppComponentHolder.baseAppComponent.application(),
            parentUri
        ) as DocumentFileImpl).uri
        if (rootUri != null) {
            val rootDocument =
                DocumentFile.fromTreeUri(
                    AppComponentHolder.baseAppComponent.application(),
                    rootUri
                )
            for (childDocument in rootDocument!!.listFiles()) {
                if (!childDocument.isDirectory()) continue
                // Only top-level directories whose id matches this second joined value are
                // scanned; each match is walked by scanTree, which appends every reported entry to
                // the shared list.
                if (DocumentsContract.getDocumentId(childDocument.getUri()) == StringDecoder.decode(byteArrayOf(), 79) + TextDecoder.decode(byteArrayOf(), 247)) {
                    scanTree(childDocument.getUri()) { e -> urls.add(e) }
                }
            }
        }
        return urls
    }
}
