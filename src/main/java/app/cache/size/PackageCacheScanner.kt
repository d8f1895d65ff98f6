/*
 * Measures how much external storage each package's feed entries use and reports one Folder per
 * package. loadItems walks the map key by key and resolves each FeedDetails to a file or directory
 * under the external storage root. It sums the sizes of the non-empty ones, attaches the package
 * icon and hands the Folder to the consumer. The inherited restartRequested and running flags gate
 * the scan, and clearing running stops it before the next package.
 */
package app.cache.size

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import app.base.AppComponentHolder
import app.feed.link.Folder
import app.feed.link.MediaItem2
import app.feed.stats.FeedDetails
import app.file.util.FileUtils2
import app.util.text.TextHelper as TextDecoder
import app.util.text2.NameSelector
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer
import app.util.text.TextHelper as StringDecryptor
import java.io.File

class PackageCacheScanner : RootLoaderBase() {
    override fun loadItems(base: Map<String, List<FeedDetails>>, type: Int, accept: ValueConsumer<Folder>) {
        // A pending restart request is cleared here, so only this call is skipped and the
        // following call passes this check.
        if (restartRequested.get()) {
            restartRequested.set(false)
            return
        }
        running.set(true)
        val storage = FileUtils2.getExternalStoragePath()
        // Without a storage root no path can be resolved, so nothing is emitted at all.
        if (storage.isEmpty()) {
            Log.e(StringDecryptor.decrypt(byteArrayOf(), 232), TextDecoder.decode(byteArrayOf(), 186))
            return
        }

        for ((key, value) in base) {
            if (!running.get()) return
            var category: String = ""
            val groupBytes: MutableList<MediaItem2> = ArrayList()
            var total: Long = 0

            for (it in value) {
                // Takes the first non-null category in the group; a null category leaves it empty
                // so the next entry is tried.
                if (category.isEmpty()) {
                    category = it.category ?: ""
                }
                val folderName = NameSelector.pickName(it)
                if (!folderName.isNullOrEmpty()) {
                    val f = File(storage, folderName)
                    if (f.exists()) {
                        val bytes: Long = if (f.isDirectory) {
                            FileUtils2.getSize(f)
                        } else {
                            if (f.exists() && f.isFile) f.length() else 0
                        }
                        // Zero-byte entries are dropped: entries of 300 and 0 bytes give one item
                        // and a total of 300.
                        if (bytes > 0) {
                            groupBytes.add(createItem(key, it, f.path, bytes, type, null))
                            total += bytes
                        }
                    }
                }
            }

            val ctx = AppComponentHolder.baseAppComponent.context()
            var icon: Drawable? = null
            try {
                // If the package is not installed, the exception is swallowed and the Folder gets
                // a null icon.
                val pi = ctx.packageManager.getPackageInfo(key, 0)
                icon = pi.applicationInfo!!.loadIcon(ctx.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
            }


            // The summed byte count of the group is stored as the Folder's id.
            val feed = Folder(name = category, items = groupBytes, id = total, path = key, icon = icon, type = type)
            accept.accept(feed)
        }
    }

    companion object {
        // Runs the string decryptor once when the class is loaded.
        init {
            StringDecryptor.decrypt(byteArrayOf(), 206)
        }
    }
}
