package app.award.settings.presenter

import app.text.codec.bytes.keyed.KeyedStringDecoder
import oo0o00Oo.o0oo0Oo.o0oo0Oo.oooOO0Oo.ooO0o0oO_2

/**
 * Passes the message of a received Throwable on to the handler's view.
 */
class ErrorReporter<T>(@JvmField val handler: SearchItem) : ooO0o0oO_2<T> {

    override fun accept(o: T) {
        handler.getView().showError(KeyedStringDecoder.decode(byteArrayOf(), 58) + (o as Throwable).message)
    }

}
