/*
 * Sets host.notifier's title and a body in which one word, built from a random count, is shown in
 * color; execute builds that word, then the body around it, then both fields.
 */
package app.battery.scenes.popup

import android.graphics.Color
import app.android.highlightKeywords
import app.util.decode.DecoderHelper
import app.util.text.TextHelper
import common.text.StringCodec

class ColorNotifyJob(private val host: AdConfig) {

    fun execute() {
        // Range is 1 to 10 inclusive.
        val count = (1..10).random()
        val highlightWord = TextHelper.appendDecodedAndReturn(
            byteArrayOf(-119, -53), 0xC4,
            StringBuilder().append(count)
        )

        val bodyBuilder = StringBuilder()
        TextHelper.appendDecodedPair(
            byteArrayOf(), 0x03,
            bodyBuilder,
            highlightWord
        )

        // Uses the builder that appendDecodedPair filled, so that call must run first.
        val body = TextHelper.appendDecodedOnly(byteArrayOf(), 0xB5, bodyBuilder)

        // 设置标题和带高亮的内容
        host.notifier.title = DecoderHelper.decode(byteArrayOf(), 0x3A)
        host.notifier.text = highlightKeywords(
            body,
            arrayOf(highlightWord),
            Color.parseColor(StringCodec.decode(byteArrayOf(), 255))
        )
    }
}
