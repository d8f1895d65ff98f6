/*
 * Wraps a nullable list of tools with value equality: two wrappers are equal when their lists are
 * equal, and a null list hashes to 0.
 */
package app.tools.model

import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper

class ToolList(@JvmField var items: List<ToolItem>?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToolList) return false
        return items == other.items
    }
    override fun hashCode(): Int {
        return items?.hashCode() ?: 0
    }
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 250)).append(items)
        // The builder holds a decoded prefix followed by the items; appendDecoded takes it and
        // produces the returned text.
        return TextHelper.appendDecoded(byteArrayOf(), 175, builder)
    }
}
