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
	override fun toString(): String {
		val builder = StringBuilder()
			.append(StringDecoder.decode(byteArrayOf(), 147)).append(packageName)
			.append(StringDecoder.decode(byteArrayOf(), 205)).append(label)
			.append(TextDecoder.decode(byteArrayOf(), 188)).append(versionName)
			.append(StringDecoder.decode(byteArrayOf(), 201)).append(installTime)
			.append(TextDecoder.decode(byteArrayOf(), 121)).append(icon)
			.append(StringDecoder.decode(byteArrayOf(), 94)).append(lastUpdated)
			.append(TextDecoder.decode(byteArrayOf(), 171)).append(source)
		return BuilderDecoder.buildWithSuffix(byteArrayOf(101), 76, builder)
	}
}
