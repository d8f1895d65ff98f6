/*
 * Holds the text, views and callbacks for one ad card. The constructor properties decide equality
 * and hashing. The mutable body fields carry display state that callers set later and that never
 * affects a card's hash.
 */
package app.ad.ui.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as StringDecoder

data class AdCard(
    val adType: Int,
    val title: String,
    val description: String,
    val container: View,
    val viewType: Int,
    val tags: List<String>?,
    val label: String,
    val url: String,
    val icon: Bitmap?,
) {

    /**
     * Not part of equals or hashCode, so a card stored in a hashed set stays findable when its
     * position changes.
     */
    var position: Int = 0

    var clickListener: View.OnClickListener? = null

    var visibility: Int = View.VISIBLE

    /**
     * Callback taking a parent ViewGroup and a list of child views; it stays null until assigned.
     */
    var childViewMap: ((ViewGroup, List<View>) -> Unit)? = null

    /**
     * Combines each constructor property with the usual 31 multiplier. A null tags or icon adds 0,
     * consistent with equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = adType
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        // A View compares by reference, so two cards with identical text but different container
        // instances are unequal.
        result = 31 * result + container.hashCode()
        result = 31 * result + viewType
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + label.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdCard) return false

        if (adType != other.adType) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (container != other.container) return false
        if (viewType != other.viewType) return false
        if (tags != other.tags) return false
        if (label != other.label) return false
        if (url != other.url) return false
        if (icon != other.icon) return false

        return true
    }

    /**
     * Joins decoded text prefixes with each constructor property in declaration order and ends
     * with ")". The body fields are left out.
     */
    override fun toString(): String {
        return ByteDecoder.decode(byteArrayOf(), 234) + adType +
            ByteDecoder.decode(byteArrayOf(), 239) + title +
            ByteDecoder.decode(byteArrayOf(), 83) + description +
            ByteDecoder.decode(byteArrayOf(), 49) + container +
            StringDecoder.decode(byteArrayOf(), 10) + viewType +
            ByteDecoder.decode(byteArrayOf(), 128) + tags +
            StringDecoder.decode(byteArrayOf(), 82) + label +
            StringDecoder.decode(byteArrayOf(), 228) + url +
            ByteDecoder.decode(byteArrayOf(), 201) + icon + ")"
    }
}
