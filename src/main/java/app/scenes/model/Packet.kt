/*
 * Carries a type, an optional list of ids and three optional strings, and moves them through an
 * Android Parcel. writeToParcel writes the type, then a 1 or 0 flag for whether ids exist, then
 * the id count and the ids, then title, summary and payload. PacketCreator reads the same fields
 * back in the same order. Equality and hashing compare all five fields, and a null list or string
 * hashes as 0.
 */
package app.scenes.model

import android.os.Parcel
import android.os.Parcelable
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper
import app.util.text.TextHelper as StringCipher

class Packet(
    val type: Int,
    val ids: List<Int>?,
    val title: String?,
    val summary: String?,
    val payload: String?
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean =
            (this === other) || (
                    other is Packet &&
                            type == other.type &&
                            ids == other.ids &&
                            title == other.title &&
                            summary == other.summary &&
                            payload == other.payload)

    override fun hashCode(): Int =
            31 * (31 * (31 * (31 * type + (ids?.hashCode() ?: 0)) + (title?.hashCode() ?: 0)) + (summary?.hashCode() ?: 0)) + (payload?.hashCode() ?: 0)

    override fun toString(): String =
        TextHelper.appendAndBuild(
            byteArrayOf(),
            56,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 82)).append(type)
                .append(StringCipher.decode(byteArrayOf(), 127)).append(ids)
                .append(StringCipher.decode(byteArrayOf(), 29)).append(title)
                .append(StringCipher.decode(byteArrayOf(), 177)).append(summary)
                .append(StringCipher.decode(byteArrayOf(), 135)).append(payload)
        )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)

        // A null ids list writes only the flag 0, so the reader skips the count. An empty list
        // writes 1 and then 0.
        ids?.let { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)

            list.forEach { id ->
                dest.writeInt(id)
            }
        } ?: dest.writeInt(0)

        // The strings follow the id block, and writeString accepts null.
        dest.writeString(title)
        dest.writeString(summary)
        dest.writeString(payload)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name to
         * rebuild Packet objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Packet> = PacketCreator()
    }

    class PacketCreator : Parcelable.Creator<Packet> {
        override fun createFromParcel(source: Parcel): Packet {
            val type = source.readInt()
            // Reads the flag first, and any nonzero flag means a count and ids follow.
            val ids = if (source.readInt() != 0) {
                var count = source.readInt()
                val list = ArrayList<Int>(count)
                // Counts down from the stored size, so a count of 3 reads three ids. A count of 0
                // gives an empty list, not null.
                while (count != 0) {
                    list.add(source.readInt())
                    count--
                }
                list
            } else null

            // The strings must be read in the order they were written, or title, summary and
            // payload would be swapped.
            val title = source.readString()
            val summary = source.readString()
            val payload = source.readString()

            return Packet(type, ids, title, summary, payload)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Packet?> = arrayOfNulls(size)
    }
}
