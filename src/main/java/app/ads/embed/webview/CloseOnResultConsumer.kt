package app.ads.embed.webview

import app.net.util.EventDispatcher
import app.flow.coroutines.LockSettings
import app.ad.ui.model.AdEntry
import app.feed.link.Callback2
import app.guard.text.codec.impl.StringDecoder
import java.io.Closeable

/**
 * 自动关闭内部广播
 */
class CloseOnResultConsumer<T>(
    private val closeable: Closeable?
) : Callback2<T> {

    override fun accept(t: T) {
        t as AdEntry
        when (t.status) {
            AdEntry.Status.CLICKED -> {
                // 就地还原加密的事件名
                val bytes = byteArrayOf()
                for (i in 17 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 180).toByte()
                EventDispatcher.instance.dispatch(String(bytes, ooOoo0Oo.o0OO0o00.o0oo0Oo.o0oo0Oo))
            }

            AdEntry.Status.DISPLAYED -> {
                LockSettings.instance.getTertiaryStore()
                    .error(StringDecoder.decode(byteArrayOf(), 26))
                // 就地还原加密的事件名
                val bytes = byteArrayOf()
                for (i in 16 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 161).toByte()
                EventDispatcher.instance.dispatch(String(bytes, ooOoo0Oo.o0OO0o00.o0oo0Oo.o0oo0Oo))
            }

            AdEntry.Status.CLOSED,
            AdEntry.Status.ERROR -> {
                closeable?.close()
            }

            else -> {

            }
        }
    }
}
