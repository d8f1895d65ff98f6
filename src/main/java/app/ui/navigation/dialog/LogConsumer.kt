/*
 * Logs whatever the ad code passes to accept, cast to AdEntry, as one info line, and exposes one
 * shared instance through the companion.
 */
package app.ui.navigation.dialog

import app.ad.callback.Consumer
import app.ad.ui.model.AdEntry
import app.crash.DebugLog
import app.text.TextDecoder
import support.text.StringDecoder

class LogConsumer<T> : Consumer {

    override fun accept(t: Any?) {
        // The cast is nullable, so null logs as "null", while a non-null value of another type
        // throws ClassCastException.
        val adLoadInfo = t as AdEntry?
        val tag = StringDecoder.decode(byteArrayOf(), 178)
        val bytes = byteArrayOf()
        // 每个字节与前一个字节异或还原，首字节与固定值异或
        for (index in 12 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (55 xor bytes[0].toInt()).toByte()
        DebugLog.logInfo(
            tag, "${String(bytes)}${TextDecoder.decode(byteArrayOf(), 12)}${adLoadInfo}"
        )
    }

    companion object {
        @JvmField
        val instance: LogConsumer<Any> = LogConsumer()
    }

}
