/*
 * Lists installed packages, keeps those that are neither this app nor flagged as system, and looks
 * up cached entries for their package names through CacheManager. When entries come back, they are
 * grouped per package and passed to a loader chosen by platform level, which emits Folder values
 * to the consumer. process deletes the path stored in each item's label of a given Folder. loader
 * is assigned only inside loadItems after a non-empty lookup, so it must not be read before such a
 * call.
 */
package app.jobs.queue

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.util.Log
import app.base.AppComponentHolder
import app.cache.lookup.CacheManager
import app.cache.size.ItemLoader
import app.cache.size.PackageCacheScanner
import app.cache.size.SafRootsLoader
import app.feed.link.Folder
import app.file.util.FileUtils2
import app.junk.clean.AppInfoGrouper
import app.util.text.TextHelper as ByteDecoder
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer
import feed.source.FeedSource

class InstalledAppSource : FeedSource() {

    lateinit var loader: ItemLoader

    override fun loadItems(consumer: ValueConsumer<Folder>): Boolean {
        val context = AppComponentHolder.baseAppComponent.appContext()

        val rawApps = context.packageManager.getInstalledPackages(0).filterNotNull()
        val visibleApps = rawApps.filter { isVisibleUserPackage(context, it) }

        val packageNames = buildPackageList(visibleApps)
        val feedList = CacheManager.getInstance().loadEntries(packageNames)

        // A null or empty lookup logs an error and returns false before loader is assigned.
        if (feedList.isNullOrEmpty()) {
            Log.e(ByteDecoder.decode(byteArrayOf(), 31), ByteDecoder.decode(byteArrayOf(), 249))
            return false
        }

        val groupedApps = AppInfoGrouper.groupByPackage(packageNames, feedList)
        // Android 11 (API level R) and later gets SafRootsLoader; earlier versions get
        // PackageCacheScanner.
        loader = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SafRootsLoader()
        } else {
            PackageCacheScanner()
        }

        loader.loadItems(groupedApps, consumer = consumer)
        return true
    }

    /**
     * A null items list counts as success; if any delete throws, the result is false, and items
     * deleted before the failure stay deleted.
     */
    override fun process(folder: Folder): Boolean {
        return try {
            val items = folder.items
            if (items != null) {
                for (item in items) {
                    FileUtils2.delete(item.label)
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun isVisibleUserPackage(context: Context, pkg: PackageInfo): Boolean {
        // A package reporting no applicationInfo is excluded.
        val appInfo = pkg.applicationInfo ?: return false
        val isSelf = pkg.packageName == context.packageName
        // Bit test on the flags: for example flags 0x81 contain the FLAG_SYSTEM bit 0x1, so that
        // package is dropped.
        val isSystem = (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
        return !isSelf && !isSystem
    }

    private fun buildPackageList(packages: List<PackageInfo>): List<String> {
        return packages.map { it.packageName }
    }

    companion object {
        init {
            // Runs the string decoder once when the class is loaded.
            ByteDecoder.decode(byteArrayOf(), 144)
        }
    }
}
