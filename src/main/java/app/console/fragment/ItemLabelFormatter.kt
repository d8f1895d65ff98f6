/*
 * Builds a label from a Rule: the group, a colon, the name, a decoded separator and the type. With
 * null or empty paths the label ends with ']'. Otherwise each path is mapped through
 * AdPriorityQueue, the results are joined with a decoded separator, and ')' is appended through
 * TextHelper.appendStringChar.
 */
package app.console.fragment

import ByteTransform.ByteStrings.StringDecoder
import app.ads.config2.Rule
import app.util.codec.ByteDecoder
import app.util.text.TextHelper

object ItemLabelFormatter : (Rule) -> String {

    override fun invoke(value: Rule): String {
        val paths = value.paths
        // Null and empty path lists both produce the short bracketed form.
        return if (paths == null || paths.isEmpty()) {
            value.group + ":" + value.name + ByteDecoder.decode( ByteArray(0),151) + value.type + "]"
        } else {
            TextHelper.appendStringChar(
                StringBuilder()
                    .append(value.group).append(':').append(value.name)
                    .append(StringDecoder.decode( ByteArray(0),135)).append(value.type).append(
                        ByteDecoder.decode( ByteArray(0),10)
                    ),
                value.paths!!.joinToString(separator = StringDecoder.decode( ByteArray(0),175), transform = AdPriorityQueue), ')'
            )
        }
    }
}
