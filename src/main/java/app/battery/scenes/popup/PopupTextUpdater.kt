package app.battery.scenes.popup

import android.graphics.Color
import app.android.FileUtils
import app.android.common.helper.io.files.highlightKeywords
import app.util.concat.build.appendDecodedOnly
import app.util.concat.build.appendDecodedPair
import app.util.text.codec.decoder.ByteDecoder
import strings.codec.ByteStrings

class PopupTextUpdater(private val holder: NavigationProvider) {
    fun update() {
        var totalBytes = 0L
        // Only a successfully deleted entry counts towards the freed size
        holder.cache.get()?.takeIf { FileUtils.delete(it.versionName) }?.let { totalBytes += it.lastUpdated }
        holder.cache.set(null)
        val formattedSize = FileUtils.formatSizeWithUnit(totalBytes)
        val sb = StringBuilder()
        appendDecodedPair(byteArrayOf(), 218, sb, formattedSize)
        val text = appendDecodedOnly(byteArrayOf(), 46, sb)
        holder.getActionItem().setFooter(ByteDecoder.StringDecoder2(byteArrayOf(), 186))
        holder.getActionItem().setExtra(highlightKeywords(
            text,
            arrayOf(formattedSize),
            Color.parseColor(ByteStrings.StringDecryptor(byteArrayOf(), 200))
        ))
    }
}
