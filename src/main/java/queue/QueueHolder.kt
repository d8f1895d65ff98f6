package queue

import app.util.text.TextHelper as ByteDecoder
import java.util.concurrent.ConcurrentLinkedQueue

class QueueHolder<T> {
    @JvmField
    val queue = ConcurrentLinkedQueue<T>()

    companion object {
        // Runs the string decoder once when the class is loaded; the result is not kept.
        init {
            ByteDecoder.decode(byteArrayOf(), 123)
        }
    }
}
