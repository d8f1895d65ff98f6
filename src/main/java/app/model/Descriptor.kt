/*
 * Describes an item by kind, size, name, label and an optional Folder payload. Every argument has
 * a default, so Descriptor() builds an empty one. Equality and hashing cover all five fields, and
 * toString interleaves them with TextHelper text.
 */
package app.model

import app.feed.link.Folder
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper
import app.util.text.TextHelper as StringDecoder

class Descriptor(
    kind: Int = 0,
    size: Int = 0,
    name: String = "",
    label: String = "",
    payload: Folder? = null
) {
    var kind : Int = 0
    var size : Int = 0
    var name : String = ""
    var label : String = ""
    var payload : Folder? = null

    init {
        this.kind = kind
        this.size = size
        this.name = name
        this.label = label
        this.payload = payload
    }

    /**
     * Returns kind under another name, since there is no separate type field.
     */
    fun getType(): Int {
        return kind
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is Descriptor) return false

        return kind == obj.kind && 
        size == obj.size && 
        name == obj.name && 
        label == obj.label && 
        payload == obj.payload
    }

    override fun hashCode(): Int {
        var result = kind
        result = result * 31 + size
        result = result * 31 + name.hashCode()
        result = result * 31 + label.hashCode()
        // A null payload adds 0, so two Descriptors with null payloads and equal other fields hash
        // alike and compare equal. With kind 1 and size 2, the running value is 1 * 31 + 2 = 33
        // before name is mixed in.
        result = result * 31 + (payload?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.StringDecryptor(byteArrayOf(), 10)).append(kind)
            .append(StringDecoder.StringDecryptor(byteArrayOf(), 49)).append(size)
            .append(StringDecoder.StringDecryptor(byteArrayOf(), 157)).append(name)
            .append(ByteDecoder.decode(byteArrayOf(), 207)).append(label)
            .append(StringDecoder.StringDecryptor(byteArrayOf(), 122)).append(payload)
        return TextHelper.appendDecodedOnly(byteArrayOf(), 201, builder)
    }
}
