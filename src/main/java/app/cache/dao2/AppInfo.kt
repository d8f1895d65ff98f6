/*
 * Describes an app by package name, label, version, times, icon and source. A second constructor
 * reuses the same type for an APK file found on storage. That constructor leaves version and times
 * blank and carries the file's path, size and creation time in body properties instead. toString
 * labels each primary field through TextHelper aliases.
 */
package app.cache.dao2

import android.graphics.drawable.Drawable
import app.util.text.TextHelper as BuilderDecoder
import app.util.text.TextHelper as TextDecoder
import app.util.text.TextHelper as StringDecoder

data class AppInfo(
	val packageName: String,
	val label: String,
	val versionName: String,
	val installTime: Long,
	val icon: Drawable?,
	val lastUpdated: Long,
	val source: String
) {
	// An APK file found on storage (app/apk/scan/ApkScanner): its path, size and time; not part of equals.
	var path: String = ""
	var size: Long = 0
	var sizeText: String = ""
	var createTime: Long = 0

	/**
	 * The primary call fixes versionName and source to "" and installTime and lastUpdated to 0,
	 * then the body copies in the file values. A data class's equals, hashCode and copy only see
	 * the primary properties.
	 */
	constructor(label: String, icon: Drawable?, packageName: String, path: String, size: Long, sizeText: String, createTime: Long) :
		this(packageName, label, "", 0, icon, 0, "") {
		this.path = path
		this.size = size
		this.sizeText = sizeText
		this.createTime = createTime
	}

	override fun toString(): String {
		val builder = StringBuilder()
			.append(StringDecoder.decode(byteArrayOf(), 147)).append(packageName)
			.append(StringDecoder.decode(byteArrayOf(), 205)).append(label)
			.append(TextDecoder.decode(byteArrayOf(), 188)).append(versionName)
			.append(StringDecoder.decode(byteArrayOf(), 201)).append(installTime)
			.append(TextDecoder.decode(byteArrayOf(), 121)).append(icon)
			.append(StringDecoder.decode(byteArrayOf(), 94)).append(lastUpdated)
			.append(TextDecoder.decode(byteArrayOf(), 171)).append(source)
		// Only the seven primary properties are printed; path, size, sizeText and createTime never
		// show up here.
		return BuilderDecoder.buildWithSuffix(byteArrayOf(101), 76, builder)
	}
}
