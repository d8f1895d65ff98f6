package app.flow.coroutines

import app.strings.StringDecoder
import app.util.text.TextHelper
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

class ScreenOffDurationMapper(@JvmField val startTimeMillis: Long) :
    Function<Any, Any> {
    override fun apply(value: Any): Any {
        val timestamp = value as Long
        val currentTime = System.currentTimeMillis()
        val durationSeconds = abs(currentTime - timestamp) / 1000

        val store = LockSettings.getTertiaryStore()
        val messageBytes = byteArrayOf()
        for (i in 11 downTo 1) {
            messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
        }
        messageBytes[0] = (117 xor messageBytes[0].toInt()).toByte()
        store.log(
            String(messageBytes, Charsets.UTF_8) +
                    StringDecoder.decode(byteArrayOf(), 59) + startTimeMillis +
                    TextHelper.decode(byteArrayOf(), 214) + durationSeconds + ']'
        )

        return durationSeconds > startTimeMillis
    }
}
