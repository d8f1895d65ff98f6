/*
 * Rx mapping function that turns a timestamp into whether the seconds since it exceed the
 * threshold given at construction. It logs the threshold and the duration to the logger returned
 * by getTertiaryStore.
 */
package app.flow.coroutines

import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

class ScreenOffDurationMapper(@JvmField val startTimeMillis: Long) :
    Function<Any, Any> {
    override fun apply(value: Any): Any {
        val timestamp = value as Long
        val currentTime = System.currentTimeMillis()
        // abs makes a future timestamp count as well, and integer division truncates, so 2500 ms
        // gives 2.
        val durationSeconds = abs(currentTime - timestamp) / 1000

        val store = LockSettings.getTertiaryStore()
        val messageBytes = byteArrayOf()
        store.log(
            TextHelper.decode(messageBytes, 117) +
                    StringDecoder.decode(byteArrayOf(), 59) + startTimeMillis +
                    TextHelper.decode(byteArrayOf(), 214) + durationSeconds + ']'
        )

        // The threshold is compared as seconds, and the result is returned boxed as Any.
        return durationSeconds > startTimeMillis
    }
}
