/*
 * Holds metadata for one media entry as mutable nullable fields. Equality and hashing rest on path
 * alone, so two entries with the same path count as one in sets and map keys, whatever their other
 * fields hold. toString joins every field behind decoded labels and hands the builder to
 * TextHelper.build for the final string.
 */
package app.core.media

import android.net.Uri
import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper
import app.util.text.TextHelper as StringDecryptor
import java.util.Objects

class MediaItem2 {
    var title: String? = null
    var offset: Long = 0
    var length: Long = 0
    var path: String? = null
    var displayName: String? = null
    var uri: Uri? = null
    var label: String? = null

    constructor(
        title: String? = null,
        offset: Long = 0,
        length: Long = 0,
        path: String? = null,
        displayName: String? = null,
        uri: Uri? = null,
        label: String? = null
    ) {
        this.title = title
        this.offset = offset
        this.length = length
        this.path = path
        this.displayName = displayName
        this.uri = uri
        this.label = label
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same class, so an instance of a subclass is never equal to a
        // MediaItem2.
        if (other == null || other.javaClass != MediaItem2::class.java) return false
        // Only path is compared, so two items whose paths are both null are equal.
        return this.path == (other as MediaItem2).path
    }

    /**
     * Hashes path alone, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = Objects.hash(this.path)

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder2.decode(byteArrayOf(), 159)).append(this.title)
        sb.append(StringDecoder2.decode(byteArrayOf(), 232)).append(this.offset)
        sb.append(StringDecoder2.decode(byteArrayOf(), 47)).append(this.length)
        sb.append(StringDecryptor.decrypt(byteArrayOf(), 27)).append(this.path)
        sb.append(StringDecryptor.decrypt(byteArrayOf(), 142)).append(this.displayName)
        sb.append(StringDecryptor.decrypt(byteArrayOf(), 146)).append(this.uri)
        sb.append(StringDecoder2.decode(byteArrayOf(), 208)).append(this.label)
        return TextHelper.build(byteArrayOf(), 22, sb)
    }
}
