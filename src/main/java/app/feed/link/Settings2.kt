/*
 * Pairs an item limit, which defaults to 100, with an optional Collection2, using value equality
 * over both. Printing shows the whole collection through Collection2.toString.
 */
package app.feed.link

import app.util.text.TextHelper
import app.util.text.TextHelper as ByteTransform

class Settings2(
	var limit:Int = 100,
	var collection:Collection2? = null
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is Settings2 &&
								 this.limit == other.limit &&
								 this.collection == other.collection)
    }
	
	override fun hashCode(): Int {
		// Limit 100 with no collection hashes to 100*31 + 0 = 3100.
		return (this.limit * 31 + (this.collection?.hashCode() ?: 0))
	}
	
	override fun toString(): String {
        val builder = StringBuilder()
                .append(ByteTransform.decode(byteArrayOf(), 210)).append(this.limit)
                .append(ByteTransform.decode(byteArrayOf(), 40)).append(this.collection)
        return TextHelper.appendDecoded(byteArrayOf(-128), 169, builder)
    }
}
