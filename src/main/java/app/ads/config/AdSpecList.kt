/*
 * Wraps a list of AdSpec and looks up specs by one chosen field. Equality and hashing are passed
 * to the list, so order and duplicates count.
 */
package app.ads.config

import app.util.text.TextHelper as ByteStrings
import app.util.text.TextHelper as StringDecoder

class AdSpecList(

    val specs: List<AdSpec>

) {

    fun hasType(spec: AdSpec?): Boolean {

        // Only the given spec's type is checked. The wrapped list is not consulted.
        val type = spec?.type

        return type == ByteStrings.decode(byteArrayOf(), 187)

    }



    // mode 1 matches the type, mode 2 the extra value, any other mode the slot
    fun findSpec(value: String, mode: Int): AdSpec? {

        // Returns the first spec in list order whose chosen field equals value, or null when none
        // match or the list is empty. For example, mode 3 falls to the else branch and compares
        // slot.
        return specs.find { spec ->

            val matchValue = when (mode) {

                1 -> spec.type

                2 -> spec.extra

                else -> spec.slot

            }

            matchValue == value

        }

    }



    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is AdSpecList) return false



        return specs == other.specs

    }



    override fun hashCode(): Int {

        return specs.hashCode()

    }



    override fun toString(): String {

        return buildString {

            append(StringDecoder.decode(byteArrayOf(), 146))

            append(specs)

            append(')')

        }

    }

}
