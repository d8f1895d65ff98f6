package app.console.fragment

import app.strings.DecodedAppender
import app.strings.StringDecoder
import oo0o00Oo.o0oo0Oo.o0oo0Oo.oooOO0Oo.OooO0oo
import text.codec.TextDecoder
import kotlin.math.abs

class DelayStatusMapper(
    private val delaySeconds: Long,
    private val prefix: String
) : OooO0oo<Long, String> {

    override fun apply(previousSyncMillis: Long): String {
        var statusText = TextDecoder.decode(byteArrayOf(97), 56)
        if (delaySeconds > 0) {
            val elapsedSeconds = abs(System.currentTimeMillis() - previousSyncMillis) / 1000
            if (elapsedSeconds < delaySeconds) {
                statusText = TextDecoder.decode(byteArrayOf(-1), 177)
            }
        }
        val delayValue = if (delaySeconds != -1L) delaySeconds.toString() else StringDecoder.decode(byteArrayOf(), 137)
        val builder = StringBuilder()
        builder.append(prefix)
        DecodedAppender.append(byteArrayOf(2, 34), 56, builder, delayValue)
        return DecodedAppender.appendAndBuild(byteArrayOf(), 156, builder, statusText)
    }

}
