/*
 * Builds an insertion-ordered map from a sanitized name to the feed details that share it. Each
 * group opens with a synthetic summary entry built from the first item seen for that key. After
 * all entries are placed, every requested package that still has no group gets its own group. That
 * group holds only a summary entry, labelled with the app name from the package manager.
 */
package app.junk.clean

import android.content.pm.PackageManager
import app.base.AppComponentHolder
import app.feed.stats.FeedDetails
import app.util.text2.NameSelector
import app.file.util.FileUtils2
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as StringDecryptor
import java.util.concurrent.atomic.AtomicBoolean

object AppInfoGrouper {
    @JvmStatic
    fun sanitizeName(item: FeedDetails): String {
        val nameCompressed = item.name
        // A null name, an empty name, or a name equal to the decoded constant all collapse to the
        // empty string, so such items share one group.
        return if (nameCompressed == null || nameCompressed.length == 0 || (nameCompressed == StringDecoder.decode(byteArrayOf(), 241))) "" else nameCompressed
    }

    @JvmStatic
    fun groupByPackage(packages: List<String>, entries: List<FeedDetails>): Map<String, List<FeedDetails>> {
        // LinkedHashMap keeps groups in first-seen order, and package-only groups are added after
        // all entry groups.
        val groups: MutableMap<String, MutableList<FeedDetails>> = LinkedHashMap()
        for (item in entries) {
            val key: String = sanitizeName(item)
            var list = groups[key]
            // each group starts with a summary entry for its package
            if (list == null) {
                val name = sanitizeName(item)
                list = mutableListOf(
                        FeedDetails(0L, name, item.category, 1, 0, StringDecoder.decode(byteArrayOf(), 11), FileUtils2.buildPath(name), "", 1))
                groups[key] = list
            }
            val path = FileUtils2.buildPath(sanitizeName(item))
            val picked = NameSelector.pickName(item)
            // An item is left out when the name NameSelector picks for it matches its own built
            // path, ignoring case, so such a group may hold only its summary entry.
            if (!(picked != null && picked.equals(path, ignoreCase = true))) {
                list.add(item)
            }
        }
        for (packageName in packages) {
            // packages without entries still get a group labelled with the app name
            if (groups.containsKey(packageName)) {
                continue
            }
            val context = AppComponentHolder.baseAppComponent.context()
            // A failed lookup logs the error and falls back to an empty label, so one missing
            // package does not stop the remaining ones.
            val label: CharSequence = try {
                val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                try {
                    packageInfo.applicationInfo!!.loadLabel(context.packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            groups[packageName] = mutableListOf(FeedDetails(0L, packageName, label.toString(), 1, 0, StringDecryptor.decrypt(byteArrayOf(), 146), FileUtils2.buildPath(packageName), "", 1))
        }
        return groups
    }

    init {
        val mInitializing: AtomicBoolean = AtomicBoolean(true)
        val mStarted: AtomicBoolean = AtomicBoolean(false)
        val TAG: String = StringDecryptor.decrypt(byteArrayOf(), 161)
    }
}
