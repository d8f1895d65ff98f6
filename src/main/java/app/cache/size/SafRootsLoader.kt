/*
 * Measures app folders in a storage tree the user picked through the Storage Access Framework and
 * reports them per package. loadItems reads the tree URI from shared preferences and first walks
 * its top-level directories whose document id matches a package key. collectMatching and
 * scanDirectory then find the subfolders named after feeds and sum their file lengths into a
 * shared list. A second pass emits one Folder per package with its matching items, their byte
 * total and the app icon. The running flag is checked between packages; restartRequested makes a
 * call return at once.
 */
package app.cache.size

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.AppComponentHolder
import app.feed.link.Folder
import app.feed.link.MediaItem2 as MediaItem
import app.feed.stats.FeedDetails
import app.core.media.MediaItem2
import app.util.text2.NameSelector
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer

class SafRootsLoader : RootLoaderBase() {

    /**
     * cb is called at most once per package, in map iteration order, after the whole tree has been
     * scanned; nothing is reported when no tree URI is stored.
     */
    override fun loadItems(
        feedsByPkg: Map<String, List<FeedDetails>>,
        parentId: Int,
        cb: ValueConsumer<Folder>
    ) {
        // A pending restart request skips this run and clears the flag
        if (restartRequested.get()) {
            restartRequested.set(false)
            return
        }

        // Set at the start of every run, so a stop from an earlier run does not carry over;
        // clearing it from elsewhere ends the reporting loop early.
        running.set(true)

        val root = AppComponentHolder.baseAppComponent.context()
        val prefs = root.getSharedPreferences(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 148), 0)
        val documentUriString = prefs.getString(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 192), "")

        if (documentUriString.isNullOrEmpty()) {
            return
        } else {
            val prefs1 = AppComponentHolder.baseAppComponent
                .context()
                .getSharedPreferences(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 202), 0)
            val url = Uri.parse(
                prefs1.getString(
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 239),
                    ""
                )
            )

            // Filled during the scan with every matched folder across all packages, then searched
            // by path in the reporting pass.
            val profile = mutableListOf<MediaItem2>()
            val uri: Uri? = DocumentFile.fromTreeUri(root, url)!!.uri
            if (uri != null) {
                val includeFilter = object : ValueConsumer<MediaItem2> {
                    override fun accept(item: MediaItem2) {
                        profile.add(item)
                    }
                }
                val childDocuments = DocumentFile.fromTreeUri(root, uri)!!.listFiles()
                for (childDocument in childDocuments) {
                    if (!childDocument.isDirectory) {
                        continue
                    }
                    // A directory is scanned only if its document id equals the decoded prefix, a
                    // slash and a package key; the first matching key is used.
                    val docId = DocumentsContract.getDocumentId(childDocument.uri)
                    var matchedPkg: String? = null
                    for (pkg in feedsByPkg.keys) {
                        if (docId == OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 215) + "/" + pkg) {
                            matchedPkg = pkg
                            break
                        }
                    }
                    if (matchedPkg == null) {
                        continue
                    }
                    collectMatching(
                        root,
                        childDocument.uri,
                        feedsByPkg[matchedPkg]!!,
                        includeFilter
                    )
                }

                // Reporting pass: feeds of each package are joined with scanned folders to build
                // that package's item list and byte total.
                for ((mpkg, list) in feedsByPkg) {
                    if (!running.get()) return  // Stop if interrupted
                    val items = mutableListOf<MediaItem>()
                    var folder = ""
                    var accum = 0L

                    for (feed in list) {
                        // The folder label comes from the first feed whose category is non-null;
                        // until then it stays empty.
                        if (folder.isEmpty()) {
                            folder = feed.category ?: ""
                        }
                        val name = NameSelector.pickName(feed)
                        if (name.isNullOrEmpty()) continue

                        val finalName = app.util.text.TextHelper.appendDecoded(
                            byteArrayOf(),
                            110,
                            StringBuilder(),
                            name
                        )
                        // Matching is exact on the document id that collectMatching stored as
                        // path. Zero-length folders are dropped, so feeds matching folders of 100
                        // and 0 bytes give one item and a total of 100.
                        val match = profile.firstOrNull { it.path == finalName }
                        if (match != null) {
                            val l = match.length
                            if (l > 0) {
                                items.add(
                                    createItem(mpkg, feed, name, l, parentId, match.uri)
                                )
                                accum += l
                            }
                        }
                    }

                    val appContext = AppComponentHolder.baseAppComponent.context()
                    var icon: Drawable? = null
                    try {
                        val packageInfo = appContext.packageManager.getPackageInfo(mpkg, 0)
                        // If the package is not installed the exception is swallowed and the
                        // folder has no icon.
                        icon = packageInfo.applicationInfo!!.loadIcon(appContext.packageManager)
                    } catch (e: PackageManager.NameNotFoundException) {
                    }
                    // The byte total is carried in id and the caller's parentId in type.
                    val folderStats = Folder(
                        name = folder,
                        path = mpkg,
                        icon = icon,
                        id = accum,
                        items = items,
                        type = parentId
                    )
                    cb.accept(folderStats)
                }
            } else {
                return
            }
        }
    }

    /**
     * Depth-first sum that passes each file length to sumFn separately. The subdirectory limit is
     * checked at every level, so only the crowded subtree is skipped while its siblings still
     * count.
     */
    fun scanDirectory(ctx: Context, treeUri: Uri, sumFn: ValueConsumer<Long>) {
        val children = DocumentFile.fromTreeUri(ctx, treeUri)!!.listFiles()
        // Directories with more than 20 subdirectories are not counted
        val subDirCount = children.count { it.isDirectory }
        if (subDirCount > 20) return

        for (child in children) {
            if (child.isFile) {
                sumFn.accept(child.length())
            } else {
                scanDirectory(ctx, child.uri, sumFn)
            }
        }
    }

    /**
     * A directory whose id equals the prefix plus a feed's picked name becomes one item sized by
     * scanDirectory and is not searched further for nested matches; other directories are entered
     * only on the path to a wanted folder.
     */
    fun collectMatching(
        ctx: Context,
        treeUri: Uri,
        feeds: List<FeedDetails>,
        itemFn: ValueConsumer<MediaItem2>
    ) {
        val children = DocumentFile.fromTreeUri(ctx, treeUri)!!.listFiles()
        for (child in children) {
            if (!child.isDirectory) continue

            val id = DocumentsContract.getDocumentId(child.uri)
            val found = feeds.any {
                id == OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 231) + NameSelector.pickName(it)
            }

            if (found) {
                val childUri = child.uri
                val directory = DocumentFile.fromTreeUri(ctx, childUri)!!
                val mi = MediaItem2()
                // path keeps the full document id for the later match, offset the last-modified
                // time and displayName the MIME type.
                mi.path = id
                mi.title = directory.name
                mi.offset = directory.lastModified()
                mi.displayName = directory.type
                mi.uri = directory.uri
                scanDirectory(ctx, childUri, object : ValueConsumer<Long> {
                    override fun accept(size: Long) {
                        mi.length += size
                    }
                })
                // Passed on only after scanDirectory returns, so the length is final.
                itemFn.accept(mi)
            } else {
                // Descend only into directories that lie on the path to a wanted folder
                val match = feeds.any {
                    (OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 126) + NameSelector.pickName(it))
                        .startsWith(id)
                }
                if (match) {
                    collectMatching(ctx, child.uri, feeds, itemFn)
                }
            }
        }
    }

    companion object {
        /**
         * Runs the helper once, when the class is first initialised.
         */
        init {
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 169)
        }
    }
}
