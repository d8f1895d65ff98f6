/*
 * Builds a one-line text summary of an AdConfig by putting a decoded label before each field, with
 * a closing parenthesis at the end.
 */
package app.ads.config2

import app.util.text.TextHelper

class SummaryFormatter(@JvmField val source: AdConfig) {

    override fun toString(): String {
        return buildString {
            append(TextHelper.decode(byteArrayOf(), 184))
            // Each null field becomes empty text, so a missing value still leaves its label in
            // place.
            append(source.appId ?: "")
            append(TextHelper.decode(byteArrayOf(), 234))
            append(source.code ?: "")
            append(TextHelper.decode(byteArrayOf(), 27))
            append(source.appKey ?: "")
            append(TextHelper.decode(byteArrayOf(), 214))
            append(source.listMsg ?: "")
            // Literal commas after listMsg and secondSlot split the summary into three groups.
            append(',')
            append(TextHelper.decode(byteArrayOf(), 52))
            append(source.firstSlot ?: "")
            append(TextHelper.decode(byteArrayOf(), 173))
            append(source.secondSlot ?: "")
            append(',')
            append(TextHelper.decode(byteArrayOf(), 216))
            append(source.videoBack ?: "")
            append(TextHelper.decode(byteArrayOf(), 185))
            append(source.videoBase ?: "")
            append(TextHelper.decode(byteArrayOf(), 152))
            append(source.relatedMsg ?: "")
            append(')')
        }
    }
}
