/*
 * Pairs a content value of any type with an AdStatus and a tracking id. Equality and hashing use
 * exactly these three properties.
 */
package app.ad.ui.model

import app.util.text.TextHelper as ByteDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.util.text.TextHelper as StringDecoder

data class AdEntry<T>(val content: T, val status: AdStatus, val trackingId: String) {

    override fun hashCode(): Int {
        // content is null only when T is nullable, and then it hashes to 0; status and trackingId
        // are non-null.
        var result = content?.hashCode() ?: 0
        result = 31 * result + status.hashCode()
        result = 31 * result + trackingId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdEntry<*>) return false
        if (content != other.content) return false
        if (status != other.status) return false
        if (trackingId != other.trackingId) return false
        return true
    }

    /**
     * Interleaves decoded prefixes with content, status and trackingId, then closes with ")".
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 242) + content +
            ByteDecoder.decode(byteArrayOf(), 46) + status +
            StringDecoder.decode(byteArrayOf(), 46) + trackingId + ")"
    }
}
