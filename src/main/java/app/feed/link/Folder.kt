/*
 * Describes one folder: its type, name, path, icon, id, owner, its media items, a sort order and a
 * key-value pair. Equality and hashing cover every field but the pair, so two folders that differ
 * only in their pair are interchangeable as map keys.
 */
package app.feed.link

import app.ads.config2.AdConfig

import android.graphics.drawable.Drawable
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as ByteTransform

class Folder(
	var type: Int? = 1,
	var name: String = "",
	var path: String = "",
	var icon: Drawable? = null,
	var id: Long = 0L,
	var owner: AdConfig? = null,
	var items: MutableList<MediaItem2>? = null,
	var sortOrder:Int = -1,
	var pair: KeyValuePair? = null,
) {
	
	
	/**
	 * Prints type, name, path and id, then only the number of items, so large folders stay short
	 * in logs; icon, owner, sortOrder and pair are left out.
	 */
	override fun toString(): String {
		val builder = StringBuilder()
				.append(StringDecoder.decode(byteArrayOf(), 216)).append(type)
				.append(ByteTransform.decode(byteArrayOf(), 134)).append(name)
				.append(StringDecoder.decode(byteArrayOf(), 157)).append(path)
				.append(ByteTransform.decode(byteArrayOf(), 146)).append(id)
				.append(StringDecoder.decode(byteArrayOf(), 121))
		// When items is null, the nullable Int goes through StringBuilder.append(Object), so the
		// text ends in "null" rather than 0.
		return builder.append(items?.size).toString()
	}
	
	/**
	 * Pair is deliberately absent here and in hashCode, which keeps the two methods consistent
	 * with each other.
	 */
	override fun equals(other: Any?): Boolean {
		return this === other || (other is Folder &&
							 this.type == other.type &&
							 this.name == other.name &&
							 this.path == other.path &&
							 this.icon == other.icon &&
							 this.id == other.id &&
							 this.owner == other.owner &&
							 this.items == other.items &&
							 this.sortOrder == other.sortOrder)
	}
	
	/**
	 * Type is nullable and adds 0 when null, while sortOrder (default -1) is added as is.
	 */
	override fun hashCode(): Int {
		return (((((((this.type?.hashCode() ?: 0) * 31 + this.name.hashCode()) * 31 + this.path.hashCode()) * 31 +
					(this.icon?.hashCode() ?: 0)) * 31 + this.id.hashCode()) * 31 + (this.owner?.hashCode() ?: 0)) * 31 +
					(this.items?.hashCode() ?: 0)) * 31 + this.sortOrder
	}
}
