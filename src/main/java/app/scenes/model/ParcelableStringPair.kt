package app.scenes.model

import android.os.Parcel
import android.os.Parcelable

/** A found LAN device as the scan reports it (a label and the address) and the route extras carry it. */
class ParcelableStringPair(val key: String, val value: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ParcelableStringPair> {
        override fun createFromParcel(source: Parcel) = ParcelableStringPair(source.readString() ?: "", source.readString() ?: "")
        override fun newArray(size: Int) = arrayOfNulls<ParcelableStringPair>(size)
    }
}
