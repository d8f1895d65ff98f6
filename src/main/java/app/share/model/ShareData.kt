/*
 * A mutable share item, mostly made of nullable text fields, that is flattened into a Parcel and
 * rebuilt by CREATOR. writeToParcel and createFromParcel must visit the same eleven fields in the
 * same order and with matching types, or later fields read the wrong data. pendingResult is never
 * written, so a rebuilt copy always has it null.
 */
package app.share.model

import android.os.Parcel
import android.os.Parcelable
import app.feed.link.Callback2 as Callback
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as StringCodec

/**
 * Model representing a shareable item.
 */
class ShareData : Parcelable {

    var type: Int = 0

    var subject: String? = null

    var author: String? = null

    var source: String? = null

    var category: String? = null

    var tags: List<String>? = null

    var extra: String? = null

    /**
     * title starts non-null, and writeToParcel always writes it, which is why createFromParcel can
     * read it back with !!.
     */
    var title: String = StringCodec.decode(byteArrayOf(), 37)

    var description: String? = null

    var body: String? = null

    var isEnabled: Boolean = false

    /**
     * The callback is kept only in memory. It is not parcelled, so it is lost on any round trip
     * through a Parcel.
     */
    @Transient
    var pendingResult: Callback<TransitionHolder>? = null

    constructor()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(subject)
        dest.writeString(author)
        dest.writeString(source)
        dest.writeString(category)
        // A null tags list is written as a null marker, and createStringArrayList then returns
        // null, so null survives the round trip instead of becoming an empty list.
        dest.writeStringList(tags)
        dest.writeString(extra)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(body)
        // The boolean is stored as an int, 1 or 0. The reader treats any nonzero value as true.
        dest.writeInt(if (isEnabled) 1 else 0)
    }

    override fun toString(): String {
        // Includes only type through extra; title, description, body, isEnabled and pendingResult
        // are left out.
        return (StringCodec.decode(byteArrayOf(), 177) + type +
               StringDecoder.decode(byteArrayOf(), 12) + subject +
               StringDecoder.decode(byteArrayOf(), 191) + author +
               StringDecoder.decode(byteArrayOf(), 214) + source +
               StringCodec.decode(byteArrayOf(), 117) + category +
               StringDecoder.decode(byteArrayOf(), 81) + tags +
               StringDecoder.decode(byteArrayOf(), 129) + extra + ")")
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShareData> = object : Parcelable.Creator<ShareData> {
            override fun createFromParcel(source: Parcel): ShareData {
                return ShareData().also {
                    it.type = source.readInt()
                    it.subject = source.readString()
                    it.author = source.readString()
                    it.source = source.readString()
                    it.category = source.readString()
                    it.tags = source.createStringArrayList()
                    it.extra = source.readString()
                    it.title = source.readString()!!
                    it.description = source.readString()
                    it.body = source.readString()
                    it.isEnabled = source.readInt() != 0
                }
            }

            override fun newArray(size: Int): Array<ShareData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
