/*
 * Holds an item with an id, a name, a value and a changeable priority, and sorts items by priority
 * with negative priorities placed last. Equality and hashing use id, name, value and priority, but
 * not rank.
 */
package app.scenes.model

import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper
import app.util.text.TextHelper as StringCipher

class Item(
    val id: Int,
    val name: String,
    val value: String,
    var priority: Int
) : Comparable<Item> {

    /**
     * Starts at 1. It is left out of equals, hashCode and toString.
     */
    var rank = 1

    // Negative priorities are ordered after non-negative ones, and keep their order among themselves.
    override fun compareTo(other: Item): Int = when {
        priority == other.priority -> 0
        // When both priorities are non-negative, the larger one sorts later: 2 against 5 gives -1.
        priority > -1 && other.priority > -1 -> if (priority > other.priority) 1 else -1
        // Only this priority is non-negative here, so this item sorts first: 0 against -3 gives
        // -1.
        priority > -1 -> -1
        other.priority > -1 -> 1
        else -> 0
    }

    override fun equals(other: Any?): Boolean =
            (this === other) || (
                    other is Item &&
                            id == other.id &&
                            name == other.name &&
                            value == other.value &&
                            priority == other.priority)

    /**
     * Combines the same four fields that equals compares, using the multiplier 31, so equal items
     * get the same hash.
     */
    override fun hashCode(): Int =
            31 * (31 * (31 * id + name.hashCode()) + value.hashCode()) + priority

    /**
     * Puts the results of TextHelper.decode around id, name, value and priority. It then passes
     * the builder, with one byte and a key, to appendCharAndBuild to finish the text.
     */
    override fun toString(): String =
        TextHelper.appendCharAndBuild(
            byteArrayOf(-76),
            157,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 152)).append(id)
                .append(StringCipher.decode(byteArrayOf(), 44)).append(name)
                .append(StringCipher.decode(byteArrayOf(), 123)).append(value)
                .append(StringDecoder.decode(byteArrayOf(), 27)).append(priority)
        )
}
