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
        for (i in 15 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 121).toByte()
        store.soft(String(bytes, Charsets.UTF_8))
        val eventBytes = byteArrayOf()
        for (i in 15 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 121).toByte()
        EventDispatcher.dispatch(String(eventBytes, Charsets.UTF_8))
    }

    override fun reportWarning(reason: String) {
    }

    override fun reportError(error: Any?) {
        val bytes = byteArrayOf()
        for (i in 11 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 28).toByte()
        EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), toEventPayload(error))
    }

    override fun reportFailure(failure: Any?) {
        val bytes = byteArrayOf()
        for (i in 12 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 70).toByte()
        EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), toEventPayload(failure))
    }

    override fun reportClose() {
    }

    override fun reportDone() {
        val store = Storage.getPrimaryStore()
        val bytes = byteArrayOf()
        for (i in 14 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 188).toByte()
        store.soft(String(bytes, Charsets.UTF_8))
        val eventBytes = byteArrayOf()
        for (i in 14 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 188).toByte()
        EventDispatcher.dispatch(String(eventBytes, Charsets.UTF_8))
    }
}
