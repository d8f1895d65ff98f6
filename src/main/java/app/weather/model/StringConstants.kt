/*
 * Singleton holding one ConstantsHolder, built with a null config. Its init block then makes
 * twenty decode calls on empty byte arrays.
 */
package app.weather.model

import app.util.text.TextHelper as ByteTextDecoder
import app.security.holders.ConfigHolder
import app.util.text.TextHelper as TextDecoder

object StringConstants {
    @JvmField
    val CONSTANT_HOLDER: ConstantsHolder =
        ConstantsHolder(null)

    class ConstantsHolder(config: ConfigHolder?)

    // Decoder calls whose results are discarded
    init {
        TextDecoder.decode(byteArrayOf(), 57)
        TextDecoder.decode(byteArrayOf(), 237)
        TextDecoder.decode(byteArrayOf(), 143)
        ByteTextDecoder.decode(byteArrayOf(), 83)
        ByteTextDecoder.decode(byteArrayOf(), 52)
        TextDecoder.decode(byteArrayOf(), 8)
        ByteTextDecoder.decode(byteArrayOf(), 120)
        TextDecoder.decode(byteArrayOf(), 151)
        ByteTextDecoder.decode(byteArrayOf(), 193)
        ByteTextDecoder.decode(byteArrayOf(), 246)
        ByteTextDecoder.decode(byteArrayOf(), 90)
        ByteTextDecoder.decode(byteArrayOf(), 183)
        TextDecoder.decode(byteArrayOf(), 219)
        ByteTextDecoder.decode(byteArrayOf(), 36)
        TextDecoder.decode(byteArrayOf(), 87)
        TextDecoder.decode(byteArrayOf(), 183)
        ByteTextDecoder.decode(byteArrayOf(), 101)
        TextDecoder.decode(byteArrayOf(), 232)
        TextDecoder.decode(byteArrayOf(), 35)
        ByteTextDecoder.decode(byteArrayOf(), 231)
    }
}
