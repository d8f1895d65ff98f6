/*
 * Holds ad request parameters whose identity is the pair of type and preload: equals, hashCode and
 * the Parcelable form use only those two. retryCount and maxCount start from the current session's
 * bizConfig, falling back to 3 and 5. Callers set the other fields afterwards. toMap copies extras
 * and adds pageName under a decoded key, and toString builds its text from TextHelper pieces.
 */
package app.ad.model

import android.os.Parcel
import android.os.Parcelable
import app.config.online.SessionManager
import app.util.text.TextHelper as BuilderStringDecoder
import app.util.text.TextHelper as KeyedStringDecoder
import app.util.text.TextHelper as StringDecoder

class AdRequestParams(val type: Int, val preload: Boolean) : Parcelable {
    var retryCount: Int
    var maxCount: Int

    init {
        // retryCount takes refreshSeconds. Each value falls back when the session, bizConfig or
        // the value itself is null.
        this.retryCount = SessionManager.getSession()?.bizConfig?.refreshSeconds ?: 3
        this.maxCount = SessionManager.getSession()?.bizConfig?.pageCount ?: 5
    }

    var enabled = false
    var deviceId: String? = null
    var channel: String? = null
    var source: String? = null
    private var tag: String = ""
    var slotId: String? = null
    var extras: Map<String, String>? = null

    internal var pageName: String = ""
    fun setPageName(pageName: String) {
        this.pageName = pageName
    }

    fun setTag(tag: String) {
        this.tag = tag
    }

    fun toMap(): Map<String, String> {
        // toMutableMap makes a new map, so the caller's extras are not changed. With null extras
        // the result holds only the pageName entry.
        val ext = extras?.toMutableMap() ?: mutableMapOf()
        ext[StringDecoder.decode(byteArrayOf(), 239)] = pageName
        return ext
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only type and preload are written, so the instance rebuilt from the parcel has default
     * fields and reads retryCount and maxCount from the session again.
     */
    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeInt(type)
        dest.writeInt(if (preload) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdRequestParams) return false
        return type == other.type && preload == other.preload
    }

    override fun hashCode(): Int {
        var result = type
        // For example, type 2 with preload true gives 31 * 2 + 1 = 63.
        result = 31 * result + (if (preload) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 218))
            .append(type)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 3)).append(preload)
        return BuilderStringDecoder.appendAndBuild(byteArrayOf(), 50, builder)
    }

    private object ParcelCreator : Parcelable.Creator<AdRequestParams> {
        override fun createFromParcel(source: Parcel): AdRequestParams {
            // Reads in the order writeToParcel wrote: type first, then the preload flag, where any
            // nonzero int means true.
            return AdRequestParams(source.readInt(), source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AdRequestParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdRequestParams> = ParcelCreator
    }
}
