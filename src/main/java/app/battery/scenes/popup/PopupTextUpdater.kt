/*
 * Deletes the cached entry's file and turns the size it freed into a message on the holder's
 * instance. The freed size is formatted and built into the message text. The text is stored with
 * that size highlighted in a colour.
 */
package app.battery.scenes.popup

import android.graphics.Color
import app.android.FileUtils
import app.android.highlightKeywords
import app.util.text.TextHelper.appendDecodedOnly
import app.util.text.TextHelper.appendDecodedAndString as appendDecodedPair
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as ByteStrings

class PopupTextUpdater(private val holder: NavigationProvider) {
    fun update() {
        var totalBytes = 0L
        // Only a successfully deleted entry counts towards the freed size
        holder.cache.get()?.takeIf { FileUtils.delete(it.versionName) }?.let { totalBytes += it.lastUpdated }
        // Clearing the cache means a later call finds no entry and reports zero bytes.
        holder.cache.set(null)
        val formattedSize = FileUtils.formatSizeWithUnit(totalBytes)
        val sb = StringBuilder()
        appendDecodedPair(byteArrayOf(), 218, sb, formattedSize)
        val text = appendDecodedOnly(byteArrayOf(), 46, sb)
        holder.instance.footer = ByteDecoder.StringDecoder2(byteArrayOf(), 186)
        // Only occurrences of the formatted size string are coloured in the extra text.
        holder.instance.extra = (highlightKeywords(
            text,
            arrayOf(formattedSize),
            Color.parseColor(ByteStrings.StringDecryptor(byteArrayOf(), 200))
        ))
    }
}
