/*
 * Deletes each tab's versionName file through FileUtils, sums lastUpdated of the successful
 * deletions as the freed size, resets the scan result to null, then shows that size in footer and
 * highlighted extra text on cache.instance.
 */
package app.battery.scenes.popup

import android.graphics.Color
import app.android.FileUtils
import app.android.highlightKeywords
import app.util.text.TextHelper as DecodingBuilder
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as TextDecoder

class CacheClearAction(val cache: TabsProvider) {
    operator fun invoke() {
        // Failed deletes add 0: tabs of 100, 200 and 300 with the middle one failing give 400; a
        // null tab list gives 0.
        val size = cache.getTabs()?.map {
            if (FileUtils.delete(it.versionName))
                it.lastUpdated
            else
                0L
        }?.sum() ?: 0L
        cache.scanResult.set(null)
        val txt = FileUtils.formatSizeWithUnit(size)
        // Summary text is built around the formatted size
        val builder = StringBuilder()
        DecodingBuilder.appendDecodedAndString(byteArrayOf(), 93, builder, txt)
        val txt2 = DecodingBuilder.appendDecodedOnly(byteArrayOf(), 92, builder)
        cache.instance.footer = TextDecoder.decode(byteArrayOf(), 163)
        cache.instance.extra = highlightKeywords(txt2, arrayOf(txt), Color.parseColor(StringDecoder.decode(byteArrayOf(), 211)))
    }
}
