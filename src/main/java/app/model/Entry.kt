/*
 * Pairs a fixed string key with a mutable flag and a no-argument callback returning Unit, compared
 * and hashed by all three, with toString joining them to TextHelper text.
 */
package app.model

import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper
import app.util.text.TextHelper as StringDecoder

class Entry(key: String, flagged: Boolean, values: Function0<Unit>) {

    var flagged: Boolean = false
    var values: Function0<Unit>
    /**
     * Only key is read-only. Reassigning flagged or values changes hashCode, so do it only while
     * the Entry is not a hash key.
     */
    val key: String

    init {
        this.key = key
        this.flagged = flagged
        this.values = values
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Entry) return false
        return key  == o.key  && 
        flagged  == o.flagged  && 
        values   == o.values 
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = result * 31 + (if (flagged) 1 else 0)
        result = result * 31 + (values.hashCode())
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(), 52)).append(key)
            .append(StringDecoder.StringDecryptor(byteArrayOf(), 106)).append(flagged)
            .append(StringDecoder.StringDecryptor(byteArrayOf(), 246)).append(values)
        return TextHelper.appendDecodedOnly(byteArrayOf(), 189, builder)
    }
}
