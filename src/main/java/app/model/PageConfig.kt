/*
 * Holds one page's settings with defaults (enabled true, empty name, zero timestamp, null items).
 * Its toString appends a label before each of the four fields and lets the text helper finish the
 * builder.
 */
package app.model

import app.feed.link.MediaItem2
import app.util.text.TextHelper as BuilderDecoder
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as TextCipher

data class PageConfig(
        var enabled : Boolean= true,
        var name : String="",
        var timestamp : Long=0,
        var items : List<MediaItem2>?=null
){
    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 232)).append(enabled)
                .append(StringDecoder.decode(byteArrayOf(), 125)).append(name)
                .append(TextCipher.decrypt(byteArrayOf(), 84)).append(timestamp)
                .append(TextCipher.decrypt(byteArrayOf(), 25)).append(items)
        // The returned string is whatever the helper makes of the builder, using a one-byte array.
        return BuilderDecoder.appendDecodedOnly(byteArrayOf(-81), 134, builder)
    }

}
