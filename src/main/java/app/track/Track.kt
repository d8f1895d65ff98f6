package app.track

import android.os.Parcel
import android.os.Parcelable

data class Track(
    val id: Long? = 0L,
    val title: String? = "",
    val artist: String? = "",
    val albumId: Long? = 0L,
    val url: String? = "",
    val size: Long = 0,
    val album: String? = "",
    val cover: String? = "",
    val genre: String? = "",
    val checksum: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeValue(id)
        writeString(title)
        writeString(artist)
        writeValue(albumId)
        writeString(url)
        writeLong(size)
        writeString(album)
        writeString(cover)
        writeString(genre)
        writeString(checksum)
    }

    override fun describeContents(): Int = 0

    val isRemote: Boolean get() = url != null && url.startsWith(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 64))

    val isCached: Boolean get() = url != null && url.startsWith(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 91))

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 167)).append(id)
            .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 54))
            .append(title)
            .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 78)).append(artist)
            .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 125)).append(albumId)
            .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 153)).append(url)
            .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 220))
            .append(size)
            .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 173)).append(album)
            .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 60)).append(cover)
            .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 132)).append(genre)
            .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 121)).append(checksum)
        return ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOooooo0(byteArrayOf(-5), 210, builder)
    }

    companion object CREATOR : Parcelable.Creator<Track> {
        override fun createFromParcel(parcel: Parcel): Track {
            return Track(parcel)
        }

        override fun newArray(size: Int): Array<Track?> {
            return arrayOfNulls(size)
        }
    }
}
