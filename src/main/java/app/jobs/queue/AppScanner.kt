/*
 * Scans installed non-system apps other than this one, queries the cache database by their package
 * names, groups the matching entries per package, and hands the groups to a loader chosen by API
 * level that reports folders to the caller's consumer. loadItems must run before itemLoader is
 * read, since it is the only place that assigns it. process passes every item label of a folder to
 * FileUtils2.delete.
 */
package app.jobs.queue

import OooOoo.ooO0OO0O.o0oo0Oo
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.util.Log
import app.base.AppComponentHolder
import app.cache.size.ItemLoader
import app.cache.size.PackageCacheScanner
import app.cache.size.SafRootsLoader
import app.cache.lookup.CacheManager
import app.junk.clean.AppInfoGrouper
import feed.source.FeedSource
import app.feed.link.Folder
import app.file.util.FileUtils2
import app.util.text.TextHelper as StringCodec
import io.reactivex.rxjava3.functions.Consumer

/**
 * 查询本地应用缓存列表
 */
class AppScanner : FeedSource() {

    /**
     * Set only by loadItems after a non-empty cache lookup; reading it earlier throws, as with any
     * unset lateinit property.
     */
    lateinit var itemLoader: ItemLoader

    /**
     * A null item list counts as success; if one delete throws, the deletions already done stay
     * done and false is returned.
     */
    override fun process(folder: Folder): Boolean {
        try {
            val items = folder.items
            if (items != null) {
                for (msg in items) {
                    FileUtils2.delete(msg.label)
                }
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    override fun loadItems(onChanged: Consumer<Folder>): Boolean {
        val androidPkgList =
            getAndroidPkgList(AppComponentHolder.baseAppComponent.context())
        Log.i(
            o0oo0Oo.oO0O00O(byteArrayOf(), 58), StringCodec.decode(byteArrayOf(), 153) + androidPkgList.size
        )
        // Names keep the installed-list order and feed both the database query and the grouping.
        val fsPkgList: MutableList<String> = ArrayList<String>(androidPkgList.size)
        for (i in androidPkgList) {
            fsPkgList.add(i.packageName)
        }
        val cache = CacheManager.getInstance().cache
        val cacheList =
            cache.lazyDatabase.value.queryByNames(fsPkgList)
        cache.decryptEntries(cacheList)
        Log.i(
            StringCodec.decode(byteArrayOf(), 221),
            StringCodec.decode(byteArrayOf(), 81) + cacheList?.size
        )
        // A null or empty lookup ends the scan with false, and the consumer is never called.
        if (cacheList.isNullOrEmpty()) {
            Log.e(
                StringCodec.decode(byteArrayOf(), 223),
                StringCodec.decode(byteArrayOf(), 26)
            )
            return false
        }
        val data = AppInfoGrouper.groupByPackage(fsPkgList, cacheList)
        // 按系统版本选择缓存加载方式
        this.itemLoader = if ((Build.VERSION.SDK_INT >= 30)) SafRootsLoader()
        else PackageCacheScanner()
        itemLoader.loadItems(data, consumer = onChanged)
        return true
    }


    companion object {
        init {
            o0oo0Oo.oO0O00O(byteArrayOf(), 247)
        }

        /**
         * Flags of 0 request basic package info; entries with no applicationInfo, this app's own
         * package, and those with FLAG_SYSTEM set are skipped.
         */
        private fun getAndroidPkgList(context: Context): List<PackageInfo> {
            val result = ArrayList<PackageInfo>()
            val pm = context.packageManager
            val packageInfos = pm.getInstalledPackages(0)

            for (pkg in packageInfos) {
                if (pkg == null || pkg.applicationInfo == null) {
                    continue
                }
                if (pkg.packageName == context.packageName) {
                    continue
                }
                // 排除系统应用（不要扫系统自带）
                val isSystem = (pkg.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) != 0
                if (isSystem) {
                    continue
                }
                result.add(pkg)
            }

            return result
        }
    }
}
