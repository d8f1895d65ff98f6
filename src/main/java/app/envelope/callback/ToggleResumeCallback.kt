package app.envelope.callback

import app.device.network.Logs
import app.feed.link.Callback2
import app.util.StringDecoder
import kotlin.coroutines.Continuation

class ToggleResumeCallback<T>(@JvmField val continuation: Continuation<Boolean>): Callback2 {
    override fun accept(result: Any?) {
        val b = result as Boolean
        Logs.logInfo(StringDecoder.decode(byteArrayOf(), 149), StringDecoder.decode(byteArrayOf(), 58) + b)
        continuation.resumeWith(Result.success(b))
    }
}
