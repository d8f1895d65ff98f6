/*
 * Describes one media entry with its name, size, dimensions, path, MIME type, dates, label, track,
 * orientation, URI, list position and subtitle. Equality and hashing use every field except
 * position and subtitle, so the same item at another position, or with another subtitle, still
 * counts as equal.
 */
package app.feed.link

import android.net.Uri
import app.track.Track
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as ByteTransform

class MediaItem2(
	var name: String = "",
	var width: Int = 0,
	var height: Int = 0,
	var path: String = "",
	var mimeType: String = "",
	var dateAdded: Long = 0L,
	var size: Long = 0,
    var label:String = "",
	var track:Track? = null,
	var orientation:Int = -1,
	var uri: Uri? = null,
	var position: Int = 0,
	var subtitle: String = ""
) {
	/**
	 * Only name, width, height, path, mimeType, size and label are printed; dateAdded, track,
	 * orientation, uri, position and subtitle never appear.
	 */
	override fun toString(): String {
		return StringDecoder.decode(byteArrayOf(), 99) + name +
			   ByteTransform.decode(byteArrayOf(), 94) + width +
			   ByteTransform.decode(byteArrayOf(), 151) + height +
			   ByteTransform.decode(byteArrayOf(), 7) + path +
			   StringDecoder.decode(byteArrayOf(), 134) + mimeType +
			   ByteTransform.decode(byteArrayOf(), 87) + size +
			   StringDecoder.decode(byteArrayOf(), 255) + label
	}

	/**
	 * Position and subtitle are left out here and in hashCode alike, so equal items always hash
	 * equally.
	 */
	override fun equals(other: Any?): Boolean {
		return this === other || (other is MediaItem2 &&
									this.name == other.name &&
									this.width == other.width &&
									this.height == other.height &&
									this.path == other.path &&
									this.mimeType == other.mimeType &&
									this.dateAdded == other.dateAdded &&
									this.size == other.size &&
									this.label == other.label &&
									this.track == other.track &&
									this.orientation == other.orientation &&
									this.uri == other.uri)
	}
	
	override fun hashCode(): Int {
		// With all defaults, every term before orientation is 0, so the result is (0*31 + (-1))*31
		// + 0 = -31; larger values overflow Int and wrap silently.
		return (((((((((name.hashCode() * 31 + this.width.hashCode()) * 31 + this.height.hashCode()) * 31 + this.path.hashCode()) * 31 +
			   this.mimeType.hashCode()) * 31 + this.dateAdded.hashCode()) * 31 + this.size.hashCode()) * 31 + this.label.hashCode()) * 31 +
			   (this.track?.hashCode() ?: 0)) * 31 + this.orientation.hashCode()) * 31 + (this.uri?.hashCode() ?: 0)
	}
}
