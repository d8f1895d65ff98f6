/*
 * Maps string keys to values, logging the whole map on every write, and answers queries by passing
 * a value to a callback. putValue is synchronized and returns the shared instance, not the
 * receiver, so chained calls go to instance. lookup is not synchronized and walks the HashMap keys
 * in unspecified order.
 */
package app.clock.store

import lib.common.base.util.log.core.AccountRepository
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as ByteTransform
import java.util.HashMap
import kotlin.LazyThreadSafetyMode

class StringStore {

    val values = HashMap<String, String>()

    @Synchronized
    fun putValue(key: String, value: String): StringStore {
        values[key] = value
        AccountRepository.getLogger(ByteTransform.decode(byteArrayOf(), 29)).log(ByteTransform.decode(byteArrayOf(), 63) + values)
        return instance
    }

    // Hands the value of the first stored key that the given string starts with to the callback,
    // or an empty string when there is none
    fun lookup(prefix: String, callback: (String) -> Unit) {
        for (realKey in values.keys) {
            // A key matches when the query begins with it, so key "ab" matches query "abc".
            if (prefix.startsWith(realKey)) {
                val answer = values[realKey] ?: ""
                if (answer.isNotEmpty()) {
                    AccountRepository.getLogger(ByteTransform.decode(byteArrayOf(), 29)).log(prefix + StringDecoder.decode(byteArrayOf(), 236) + answer)
                    callback(answer)
                    return
                }
                // A matching key with an empty value ends the search, so later keys are not tried
                // and the callback gets "".
                break
            }
        }
        AccountRepository.getLogger(ByteTransform.decode(byteArrayOf(), 29)).logWarning(prefix + ByteTransform.decode(byteArrayOf(), 114))
        callback("")
    }

    companion object {
        val instance: StringStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StringStore() }
    }
}
