/*
 * Reacts to status changes of an ad entry. A click or a successful show dispatches a decoded event
 * name through EventDispatcher, and a successful show also logs an error-level message. A close or
 * an error closes the Closeable given at construction.
 */
package app.ads.embed.webview

import app.net.util.EventDispatcher
import app.flow.coroutines.LockSettings
import app.ad.ui.model.AdEntry
import app.feed.link.Callback2
import app.util.text.TextHelper as StringDecoder
import java.io.Closeable
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 自动关闭内部广播
 */
class CloseOnResultConsumer<T>(
    private val closeable: Closeable?
) : Callback2<T> {

    override fun accept(t: T) {
        // The unchecked cast throws ClassCastException if the value is not an AdEntry, so this
        // consumer only fits ad events.
        t as AdEntry<*>
        when (t.status) {
            AdStatus.CLICK -> {
                // 就地还原加密的事件名
                val bytes = byteArrayOf()
                EventDispatcher.instance.dispatch(app.util.text.TextHelper.decode(bytes, 180))
            }

            AdStatus.SHOW_SUCCESS -> {
                LockSettings.getTertiaryStore()
                    .error(StringDecoder.decode(byteArrayOf(), 26))
                // 就地还原加密的事件名
                val bytes = byteArrayOf()
                EventDispatcher.instance.dispatch(app.util.text.TextHelper.decode(bytes, 161))
            }

            AdStatus.CLOSE,
            AdStatus.ERROR -> {
                // A null closeable makes close and error a no-op. The other statuses never close
                // anything.
                closeable?.close()
            }

            else -> {

            }
        }
    }
}
