/*
 * Pairs an id and a name with an optional list of NamedTask entries, and compares and hashes
 * groups by all three.
 */
package app.cache.dao2

import app.util.builder.BuilderHelper
import app.util.text.TextHelper
import app.util.text.TextHelper as StringCodec

class ItemGroup(
        val id: String,
        val name: String,
        val tasks: List<NamedTask>?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemGroup) return false

        if (id != other.id) return false
        if (name != other.name) return false
        // List equality checks NamedTask entries pairwise and in order. A null list matches only
        // another null list, so null and an empty list differ.
        if (tasks != other.tasks) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // A null task list contributes 0 here.
        result = 31 * result + (tasks?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringCodec.decode(byteArrayOf(), 134))
                .append(id)
                .append(TextHelper.decode(byteArrayOf(), 135)).append(name)
                .append(TextHelper.decode(byteArrayOf(), 255)).append(tasks)
        return BuilderHelper.finish(byteArrayOf(-42), 255, builder)
    }
}
