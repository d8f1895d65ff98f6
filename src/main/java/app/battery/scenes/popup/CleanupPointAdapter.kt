/*
 * Scans the installed user packages and keeps each one that is enabled or was installed more than
 * three days ago. It sorts the kept packages by most recent update and stores them in the view
 * model's results. It then builds the search item's body text around the item count, with the
 * count highlighted in a set color. run suspends, so it must be called from a coroutine, and it
 * returns true once it finishes.
 */
package app.battery.scenes.popup

import android.graphics.Color
import app.base.AppComponentHolder
import app.android.HighlightUtils
import app.crash.DebugLog
import app.feature.core.cleaner.apps.PackageScanner
import app.cache.dao2.AppInfo
import app.text.builder.impl.StringAssembler
import app.text.codec.core.impl.StringDecoder
import java.util.ArrayList
import security.strings.StringCipher

class CleanupPointAdapter(private val viewModel: SearchViewModel) {
    suspend fun run(): Boolean {
        val packages: List<AppInfo> = PackageScanner.instance.installedUserPackages
        val result = ArrayList<AppInfo>()
        for (pkg in packages) {
            val context = AppComponentHolder.baseAppComponent.context()
            val packageName = pkg.packageName
            var enabled = false
            try {
                // A lookup that throws, for example for a package that is gone, is ignored, so
                // enabled stays false and only the age test can keep that package.
                enabled = context.packageManager.getApplicationInfo(packageName, 0).enabled
            } catch (e: Exception) {
            }
            // Milliseconds since install: a package installed 100000000 ms ago (about 28 hours) is
            // under the 259200000 ms limit, so it is kept only if enabled.
            val elapsed = System.currentTimeMillis() - pkg.installTime
            DebugLog.logInfo(
                StringCipher.decrypt(byteArrayOf(), 58),
                StringCipher.decrypt(
                    byteArrayOf(), 109
                ) + enabled + StringDecoder.decode(
                    byteArrayOf(), 117
                ) + elapsed
            )
            // Keep apps that are enabled or were installed more than three days ago
            if (enabled || elapsed > 259200000L) {
                result.add(pkg)
            }
        }
        // Descending order because b is compared to a: lastUpdated values 5 and 9 come out as 9,
        // 5.
        val sorted: List<AppInfo> = result.sortedWith(Comparator { a, b -> compareValues(b.lastUpdated, a.lastUpdated) })
        viewModel.results.set(sorted)

        // The count is read back from the view model instead of from sorted, and a null item list
        // counts as 0.
        val itemCount: String = (viewModel.getItems()?.size ?: 0).toString()
        val builder = StringBuilder()
        StringAssembler.appendDecoded(byteArrayOf(), 141, builder, itemCount)
        val highlightText: String = StringAssembler.buildDecoded(byteArrayOf(), 190, builder)
        viewModel.getSearchItem().setBody(
            HighlightUtils.highlightKeywords(highlightText, arrayOf(itemCount), Color.parseColor(StringDecoder.decode(
                    byteArrayOf(), 176
            )))
        )
        return true
    }
}
