/*
 * Exposes a default of zero and builds request parameter maps whose single key comes from a
 * decoder call. The init block makes its decoder calls once, when the object is first used.
 */
package app.config.online

import app.util.decode.StringDecoder

object ConfigMaps {

    @JvmField
    val defaultP1: Int = 0

    // Decoded at class load; the results are not used.
    init {
        ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 75)
        StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 71)
        StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 82)
        StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 68)
        StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 40)
        StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 136)
        StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 40)
    }

    @JvmStatic
    fun buildParams(value: String): Map<String, String> {
        // Returns a new mutable map on each call. For example, buildParams("abc") gives one entry
        // whose value is "abc", under the key decoded with 68, the same arguments as one of the
        // calls in init.
        val params = mutableMapOf<String, String>()
        params[StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 68)] = value
        return params
    }
}
