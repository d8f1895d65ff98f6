/*
 * Builds a status line from the prefix, the delay and one of two decoded status texts, picked by
 * whether the delay has passed since the given sync time.
 */
package app.console.fragment

import app.util.text.TextHelper
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as TextDecoder
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

class DelayStatusMapper(
    private val delaySeconds: Long,
    private val prefix: String
) : Function<Long, String> {

    override fun apply(previousSyncMillis: Long): String {
        var statusText = TextDecoder.decode(byteArrayOf(97), 56)
        if (delaySeconds > 0) {
            // The absolute difference means a future timestamp also counts as recent; with delay
            // 30 and 12 s elapsed, the second text is chosen.
            val elapsedSeconds = abs(System.currentTimeMillis() - previousSyncMillis) / 1000
            if (elapsedSeconds < delaySeconds) {
                statusText = TextDecoder.decode(byteArrayOf(-1), 177)
            }
        }
        // With -1 a decoded placeholder is shown instead of a number.
        val delayValue = if (delaySeconds != -1L) delaySeconds.toString() else StringDecoder.decode(byteArrayOf(), 137)
        val builder = StringBuilder()
        builder.append(prefix)
        TextHelper.appendDecoded(byteArrayOf(2, 34), 56, builder, delayValue)
        return TextHelper.appendDecodedAndBuild(byteArrayOf(), 156, builder, statusText)
    }

}
