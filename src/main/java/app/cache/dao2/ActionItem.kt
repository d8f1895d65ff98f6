/*
 * Holds one item's texts and flags, with value equality and hashing over the ten constructor
 * properties and a text form built from labelled fields. The var properties declared in the body
 * (state, action, footer, extra, key, body, hint) carry per-item values that equals, hashCode and
 * toString all leave out, so two items that differ only there compare equal.
 */
package app.cache.dao2

import app.util.builder.BuilderHelper
import app.util.text.TextHelper
import app.util.text.TextHelper as StringCodec

class ActionItem(
        val type: Int,
        val id: String,
        val group: CharSequence,
        var title: CharSequence,
        var subtitle: CharSequence,
        var data: CharSequence,
        var payload: CharSequence,
        var badge: CharSequence,
        var status: CharSequence,
        var result: Boolean = true) {
    /**
     * Starts at -1 and takes no part in equality or hashing.
     */
    var state = -1
    var action: CharSequence = TextHelper.decode(byteArrayOf(), 63)
    // the popup modules' line under the texts (NewsTopPopProvider: the count of apps its task stopped)
    var footer: CharSequence = ""
    var extra: CharSequence = ""
    var key: String = ""
    // the texts the modules' processInput fills (HighlightPopupTemplate, WeatherTipPopup: setBody/setHint)
    var body: CharSequence = ""
    var hint: CharSequence = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionItem) return false

        // Each CharSequence is compared with its own equals, so a String and a StringBuilder
        // holding the same characters generally do not match. Title, subtitle and the other var
        // properties can change after construction, and the outcome changes with them.
        if (type != other.type) return false
        if (id != other.id) return false
        if (group != other.group) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (data != other.data) return false
        if (payload != other.payload) return false
        if (badge != other.badge) return false
        if (status != other.status) return false
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        // This local result shadows the Boolean property, so the property is read below as
        // this.result. Each step multiplies by 31 and adds the next field's hash, and the flag
        // adds 1 for true and 0 for false.
        var result = type
        result = 31 * result + id.hashCode()
        result = 31 * result + group.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + payload.hashCode()
        result = 31 * result + badge.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (if (this.result) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Labels and values are appended in constructor order, and the value returned by
        // BuilderHelper.finish becomes the string.
        val builder = StringBuilder()
                .append(TextHelper.decode(byteArrayOf(), 182)).append(type)
                .append(TextHelper.decode(byteArrayOf(), 134)).append(id)
                .append(StringCodec.decode(byteArrayOf(), 90)).append(group)
                .append(TextHelper.decode(byteArrayOf(), 50)).append(title)
                .append(TextHelper.decode(byteArrayOf(), 198)).append(subtitle)
                .append(StringCodec.decode(byteArrayOf(), 185)).append(data)
                .append(TextHelper.decode(byteArrayOf(), 38)).append(payload)
                .append(StringCodec.decode(byteArrayOf(), 44)).append(badge)
                .append(StringCodec.decode(byteArrayOf(), 150)).append(status)
                .append(StringCodec.decode(byteArrayOf(), 235))
                .append(result)
        return BuilderHelper.finish(byteArrayOf(27), 50, builder)
    }
}
