/*
 * Implements the FeedPresenter callbacks, but only text, error, failure and done reports do
 * anything; start, stop, warning and close are empty. Text and done reports write a decoded string
 * to the primary store through soft and then dispatch a decoded event. Error and failure reports
 * broadcast a decoded event name together with the reported object, converted by toEventPayload.
 */
package app.chapter.pager

import app.chapter.storage.Storage
import app.net.util.EventDispatcher
import presenter.FeedPresenter

class ErrorMessages(category: String) : FeedPresenter {

    override fun reportStart() {
    }

    override fun reportStop() {
    }

    override fun reportText(text: String) {
        val store = Storage.getPrimaryStore()
        // decode the obfuscated text: undo the XOR chain, then the key on the first byte
        val bytes = byteArrayOf()
        store.soft(app.util.text.TextHelper.decode(bytes, 121))
        val eventBytes = byteArrayOf()
        EventDispatcher.dispatch(app.util.text.TextHelper.decode(eventBytes, 121))
    }

    override fun reportWarning(reason: String) {
    }

    override fun reportError(error: Any?) {
        val bytes = byteArrayOf()
        // Error and failure differ only in the key passed to decode: 28 here, 70 for failure.
        EventDispatcher.broadcast(app.util.text.TextHelper.decode(bytes, 28), toEventPayload(error))
    }

    override fun reportFailure(failure: Any?) {
        val bytes = byteArrayOf()
        EventDispatcher.broadcast(app.util.text.TextHelper.decode(bytes, 70), toEventPayload(failure))
    }

    override fun reportClose() {
    }

    override fun reportDone() {
        val store = Storage.getPrimaryStore()
        val bytes = byteArrayOf()
        store.soft(app.util.text.TextHelper.decode(bytes, 188))
        val eventBytes = byteArrayOf()
        EventDispatcher.dispatch(app.util.text.TextHelper.decode(eventBytes, 188))
    }
}
