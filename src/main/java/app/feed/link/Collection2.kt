/*
 * Holds an owner config, a timestamp and an optional list of folders, with value equality over all
 * three fields. Two instances built from the same data compare and hash alike, and toString prints
 * each folder through that folder's own toString.
 */
package app.feed.link

import app.ads.config2.AdConfig

import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper
import app.util.text.TextHelper as ByteTransform

class Collection2(
	var owner: AdConfig? = null,
	var timestamp:Long = 0L,
	var folders:MutableList<Folder>? = null
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is Collection2 &&
								this.owner == other.owner &&
								this.timestamp == other.timestamp &&
								this.folders == other.folders)
    }
	
	override fun hashCode(): Int {
		// A null owner or folder list adds 0, so owner and folders null with timestamp 5 gives
		// (0*31+5)*31+0 = 155.
		return ((owner?.hashCode() ?: 0) * 31 + timestamp.hashCode()) * 31 + (folders?.hashCode() ?: 0)
	}
	
	override fun toString(): String {
        val builder = StringBuilder()
                .append(ByteTransform.decode(byteArrayOf(), 221))
                .append(owner)
                .append(StringDecoder.decode(byteArrayOf(), 16)).append(timestamp)
                .append(StringDecoder.decode(byteArrayOf(), 31)).append(folders)
        return TextHelper.appendDecoded(byteArrayOf(-107), 188, builder)
    }
}
