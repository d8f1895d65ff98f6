/*
 * A fixed triple of slot, type and extra strings with value equality, so two specs with equal
 * fields compare equal and hash alike, which AdSpecList equality relies on.
 */
package app.ads.config

import app.util.text.TextHelper as ByteStrings
import app.util.text.TextHelper as StringDecoder

class AdSpec(

    val slot: String,

    val type: String,

    val extra: String

) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is AdSpec) return false



        if (slot != other.slot) return false

        if (type != other.type) return false

        if (extra != other.extra) return false

        return true

    }



    override fun hashCode(): Int {

        // Combines the three field hashes by the multiply-by-31 scheme, in the same field order as
        // equals. Keep the two in step when fields change.
        var result = slot.hashCode()

        result = 31 * result + type.hashCode()

        result = 31 * result + extra.hashCode()

        return result

    }



    override fun toString(): String {

        return buildString {

            append(StringDecoder.decode(byteArrayOf(), 44)).append(slot)

            append(ByteStrings.decode(byteArrayOf(), 6)).append(type)

            append(StringDecoder.decode(byteArrayOf(), 142)).append(extra)

            append(')')

        }

    }

}
