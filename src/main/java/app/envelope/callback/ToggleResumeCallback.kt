/*
 * Resumes a waiting coroutine from a Callback2 result: accept casts the value to Boolean, logs it,
 * and then passes it on as a success.
 */
package app.envelope.callback

import lib.common.base.util.log.core.AccountRepository as Logs
import app.feed.link.Callback2
import app.util.text.TextHelper as StringDecoder
import kotlin.coroutines.Continuation

class ToggleResumeCallback(@JvmField val continuation: Continuation<Boolean>): Callback2<Any?> {
    override fun accept(result: Any?) {
        // A null or non-Boolean result throws before resumeWith runs.
        val b = result as Boolean
        Logs.logInfo(StringDecoder.decode(byteArrayOf(), 149), StringDecoder.decode(byteArrayOf(), 58) + b)
        continuation.resumeWith(Result.success(b))
    }
}
