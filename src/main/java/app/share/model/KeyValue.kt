/*
 * Holds an immutable pair of strings that can be passed through an Android Parcel. writeToParcel
 * writes the key and then the value, and CREATOR reads them back in that order to rebuild the
 * pair. Equality and hashing use both strings, so a pair rebuilt from a parcel compares equal to
 * the one written.
 */
package app.share.model

import android.os.Parcel
import android.os.Parcelable
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as StringCodec

/**
 * Simple key-value pair for parcelable data.
 */
class KeyValue : Parcelable {

    val key: String

    val value: String

    /**
     * Creates a new KeyValue with the given key and value.
     * @param key The key
     * @param value The value
     */
    constructor(key: String, value: String) {
        this.key = key
        this.value = value
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The key must be written before the value because createFromParcel reads in that order;
        // swapping either side would silently swap the two fields.
        dest.writeString(key)
        dest.writeString(value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is KeyValue) return false
        
        if (key != other.key) return false
        if (value != other.value) return false
        
        return true
    }

    override fun hashCode(): Int {
        // Combines both fields as 31 * key.hashCode() + value.hashCode(), matching equals, which
        // compares the same two fields.
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return (StringBuilder()
                   .append(StringCodec.decode(byteArrayOf(), 84))
                   .append(key)
                   .append(StringDecoder.decode(byteArrayOf(), 176))
                   .append(value)
                   .append(')')
                   .toString())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<KeyValue> = object : Parcelable.Creator<KeyValue> {
            override fun createFromParcel(source: Parcel): KeyValue {
                // The !! throws if the parcel holds null at this position. writeToParcel never
                // writes null here, since both fields are non-null.
                val key = source.readString()!!
                val value = source.readString()!!
                return KeyValue(key, value)
            }

            override fun newArray(size: Int): Array<KeyValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
