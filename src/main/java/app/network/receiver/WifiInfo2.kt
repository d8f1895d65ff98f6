/*
 * Describes one scanned Wi-Fi network and can be sent through a Parcel. It maps rssi to a signal
 * level and capabilities to a security code. toString joins the fields with decoded separator
 * text. The fields are written to the Parcel in a fixed order, and CREATOR reads them back in that
 * same order.
 */
package app.network.receiver

import android.os.Parcel
import android.os.Parcelable
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper

/**
 * Wifi基本信息
 */
data class WifiInfo2(
    val ssid: String,
    val bssid: String,
    val rssi: Int,
    var connected: Boolean,
    var isSaved: Boolean,
    val capabilities: String
) : Parcelable {

    /**
     * 根据 rssi 计算信号等级，1 为最强
     */
    fun getSignalLevel(): Int {
        // Bands are exclusive lower bounds, checked from strongest. For example, -75 fails the -70
        // check and passes the -80 check, giving 2. Exactly -100 falls through to 5.
        return when {
            rssi > -70 -> 1
            rssi > -80 -> 2
            rssi > -90 -> 3
            rssi > -100 -> 4
            else -> 5
        }
    }

    /**
     * 根据 capabilities 判断加密类型
     */
    fun getSecurityType(): Int {
        // The checks run in order and the first match wins, so a string containing both of the
        // first two substrings yields 2. The code is 1 only when neither of those substrings is
        // present and the third is absent; otherwise it is 3.
        return when {
            capabilities.contains(TextHelper.StringDecryptor(byteArrayOf(), 117)) -> 2
            capabilities.contains(
                ByteDecoder.StringDecoder2(
                    byteArrayOf(),
                    93
                )
            ) -> 4
            !capabilities.contains(TextHelper.StringDecryptor(byteArrayOf(), 125)) -> 1
            else -> 3
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(TextHelper.StringDecryptor(byteArrayOf(), 253))
        builder.append(ssid)
        builder.append(TextHelper.StringDecryptor(byteArrayOf(), 33))
        builder.append(bssid)
        builder.append(
            ByteDecoder.StringDecoder2(
                byteArrayOf(),
                73
            )
        )
        builder.append(rssi)
        builder.append(TextHelper.StringDecryptor(byteArrayOf(), 35))
        builder.append(connected)
        builder.append(
            ByteDecoder.StringDecoder2(
                byteArrayOf(),
                117
            )
        )
        builder.append(isSaved)
        builder.append(
            ByteDecoder.StringDecoder2(
                byteArrayOf(),
                13
            )
        )
        builder.append(capabilities)
        // The helper appends its decoded piece to the builder and returns the final text.
        return TextHelper.appendDecodedAndReturn(byteArrayOf(-99), 180, builder)
    }

    /**
     * Booleans are stored as 1 or 0. The write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ssid)
        dest.writeString(bssid)
        dest.writeInt(rssi)
        dest.writeInt(if (connected) 1 else 0)
        dest.writeInt(if (isSaved) 1 else 0)
        dest.writeString(capabilities)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WifiInfo2> {
        /**
         * Any nonzero int reads as true. A missing string makes the !! operator throw
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = WifiInfo2(
            ssid = parcel.readString()!!,
            bssid = parcel.readString()!!,
            rssi = parcel.readInt(),
            connected = parcel.readInt() != 0,
            isSaved = parcel.readInt() != 0,
            capabilities = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<WifiInfo2?> = arrayOfNulls(size)
    }
}
