/*
 * Holds a scene's configuration, mapped to and from JSON by Gson through short serialized keys,
 * plus two runtime-only flags. It is Parcelable, but a parcel carries only a presence marker, so
 * reading one back gives either a default-constructed instance or null.
 */
package app.scenes.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
open class SceneConfig(
    @SerializedName("t")
    val type: Int = 0,

    @SerializedName("update")
    var updateTime: Long = 0L,

    @SerializedName("ra")
    val repeatable: Boolean = false,

    @SerializedName("iac")
    val interactive: Boolean = false
) : Parcelable {

    /**
     * Transient fields are skipped by Gson, so priority and enabled are never read from or written
     * to JSON.
     */
    @Transient
    var priority: Int = 0

    @Transient
    var enabled: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a presence marker is written; the fields are not parcelled
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SceneConfig> = object : Parcelable.Creator<SceneConfig> {
            override fun createFromParcel(source: Parcel): SceneConfig? {
                // Any nonzero marker gives a fresh SceneConfig with every constructor default
                // (type 0, updateTime 0, both flags false); zero gives null.
                return if (source.readInt() != 0) SceneConfig() else null
            }

            override fun newArray(size: Int): Array<SceneConfig?> = arrayOfNulls(size)
        }
    }
}
