/*
 * Holds an active flag, a count and a list of MediaItem2, compared and hashed by all three fields,
 * with a toString that joins each field to text from TextHelper.
 */
package app.model

import app.feed.link.MediaItem2
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper
import app.util.text.TextHelper as StringDecoder

class Batch(active: Boolean, count: Int, list: List<MediaItem2>) {
    var active: Boolean
    var count: Int
    var offset: List<MediaItem2>

    init {
        this.active = active
        this.count = count
        this.offset = list
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Batch)
            return false
        return active == o?.active && count == o?.count && offset == o?.offset
    }

    override fun hashCode(): Int {
        var result = if (active) 1 else 0
        // Example: active true and count 2 give 31 * 1 + 2 = 33, then 31 * 33 plus the list hash.
        // All fields are var, so changing one while a Batch is a hash key breaks lookup.
        result = 31 * result + count
        result = 31 * result + offset.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(), 253)).append(active)
            .append(StringDecoder.StringDecryptor(byteArrayOf(), 9)).append(count)
            .append(StringDecoder.StringDecryptor(byteArrayOf(), 168)).append(offset)
        return TextHelper.appendDecodedOnly(byteArrayOf(), 84, builder)
    }
}
