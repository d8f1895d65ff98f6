/*
 * Models one gallery media entry and lets it travel as a Parcelable. writeToParcel and CREATOR
 * must stay in step, because fields are written and read in the same order. The nullable Longs go
 * through writeValue and readValue so that null survives the trip. An item's identity is its id
 * alone, since equals and hashCode both use only that field.
 */
package app.data.entity

import android.os.Parcel
import android.os.Parcelable
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as StringBuilderDecoder
import app.util.text.TextHelper as StringDecoder2
class GalleryItem(
    @JvmField val id: Long,
    @JvmField val path: String?,
    @JvmField val dateAdded: Long?,
    @JvmField val name: String?,
    @JvmField val size: Long?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GalleryItem> {
            override fun createFromParcel(parcel: Parcel): GalleryItem {
                val idx = parcel.readLong()
                // Reads in the same order writeToParcel writes: id, path, dateAdded, name, size.
                // Reordering either side shifts every later field.
                return GalleryItem(
                    id = idx,
                    path = parcel.readString(),
                    dateAdded = parcel.readValue(Long::class.java.classLoader) as? Long,
                    name = parcel.readString(),
                    size = parcel.readValue(Long::class.java.classLoader) as? Long
                )
            }

            override fun newArray(size: Int): Array<GalleryItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0


    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(path)
        writeValue(dateAdded)
        writeString(name)
        writeValue(size)
    }

    /**
     * Two items with the same id are equal even if their path, name or size differ, so sets and
     * maps treat them as one entry.
     */
    override fun equals(other: Any?): Boolean {
        return other != null &&
                other is GalleryItem &&
                other.id == id
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder2.decode(byteArrayOf(), 87)).append(id)
            .append(StringDecoder2.decode(byteArrayOf(), 218)).append(path)
            .append(StringDecoder2.decode(byteArrayOf(), 70)).append(dateAdded)
            .append(StringDecoder.StringDecryptor(byteArrayOf(), 162)).append(name)
            .append(StringDecoder2.decode(byteArrayOf(), 186)).append(size)
        return StringBuilderDecoder.appendDecoded(byteArrayOf(), 37, builder)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * A null name returns false through the elvis return. Otherwise the result is true only when
     * the name contains the TextHelper text.
     */
    fun hasValidName(): Boolean {
        return (name ?: return false)
            .contains(StringDecoder2.decode(byteArrayOf(), 27))
    }
}
