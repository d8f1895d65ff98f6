/*
 * Gives a suspending Boolean block a name, and compares and hashes tasks by name and block while
 * leaving out the mutable state, which starts at 1.
 */
package app.cache.dao2

import app.util.builder.BuilderHelper
import app.util.text.TextHelper as StringCodec

class NamedTask(
        val name: String,
        val block: suspend () -> Boolean) {
    var state = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamedTask) return false

        if (name != other.name) return false
        // The block is matched through its own equals, so two tasks with the same name but
        // distinct block objects can differ.
        if (block != other.block) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + block.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringCodec.decode(byteArrayOf(), 178)).append(name)
                .append(StringCodec.decode(byteArrayOf(), 198))
                .append(block)
        return BuilderHelper.complete(byteArrayOf(), 202, builder)
    }
}
