/*
 * Writes a decoded debug log line each time it receives a Disposable. The Disposable itself is
 * never used.
 */
package app.config.online

import app.net.util.EventDispatcher.DebugLog
import app.util.text.TextHelper as StringDecoder2
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

object ErrorLogConsumer : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        DebugLog.log(StringDecoder2.decode(byteArrayOf(), 237))
    }
}
