/*
 * Wraps a single string id so that it compares, hashes and prints by that string alone.
 */
package app.ad.ui.model

import app.util.text.TextHelper as ByteDecoder

data class AdId(val id: String) {

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdId) return false
        if (id != other.id) return false
        return true
    }

    override fun toString(): String {
        // Prints a decoded prefix, the id, then ")".
        return ByteDecoder.decode(byteArrayOf(), 24) + id + ")"
    }
}
