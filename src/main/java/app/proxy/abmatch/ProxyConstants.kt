package app.proxy.abmatch

import app.util.text.TextHelper as StringCipher
import app.util.text.TextHelper as StringDecoder

object ProxyConstants {

    init {
        // Decoded value is built but not kept.
        app.util.text.TextHelper.decode(byteArrayOf(), 213)
    }

    // Decodes an XOR-chained byte string.
    val prefsKey: String =
        app.util.text.TextHelper.decode(byteArrayOf(), 225)

    val cacheKey: String = StringDecoder.decode(byteArrayOf(), 96)

    val logTag: String = StringCipher.decode(byteArrayOf(), 241)
}
