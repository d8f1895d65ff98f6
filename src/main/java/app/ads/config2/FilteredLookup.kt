/*
 * Gives every key in keys one of two decoded markers in resultMap, chosen by whether
 * getAllowedList contains the key; the comparison is exact and case-sensitive.
 */
package app.ads.config2

import app.util.security.strings.codec.DecoderHelper
import runtime.strings.StringDecoder

// FilteredLookup.kt - Filtered lookup implementation
abstract class FilteredLookup : AbstractLookup() {
    open fun fillResults() {
        val allowedList = getAllowedList()
        keys.forEach { key ->
            val value = if (allowedList.contains(key))
                StringDecoder.decode(byteArrayOf(26), 42)
            else
                DecoderHelper.decode(byteArrayOf(), 56)
            resultMap[key] = value
        }
    }

    abstract fun getAllowedList(): List<String>
}
