/*
 * Holds the parts of a route as seven mutable strings, all empty by default, so any field can be
 * left unset. Its toString writes a label before each field in declaration order and returns the
 * helper's finished text for the builder.
 */
package app.model

import app.util.text.TextHelper as BuilderDecoder
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as TextCipher

data class RouteInfo(
        var scheme : String="",
        var host : String="",
        var path : String="",
        var query : String="",
        var title : String="",
        var action : String = "",
        var extra : String = ""
){
    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 204)).append(scheme)
                .append(TextCipher.decrypt(byteArrayOf(), 157)).append(host)
                .append(StringDecoder.decode(byteArrayOf(), 49)).append(path)
                .append(StringDecoder.decode(byteArrayOf(), 114)).append(query)
                .append(StringDecoder.decode(byteArrayOf(), 142)).append(title)
                .append(TextCipher.decrypt(byteArrayOf(), 86)).append(action)
                .append(StringDecoder.decode(byteArrayOf(), 179)).append(extra)
        // Unlike PageConfig, this uses finishWithDecoded with an empty array to produce the final
        // string.
        return BuilderDecoder.finishWithDecoded(byteArrayOf(), 212, builder)
    }
}
