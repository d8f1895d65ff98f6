package app.proxy.abmatch

import app.util.text.TextHelper as StringCipher
import app.util.text.TextHelper as StringDecoder

object ProxyConstants {

    init {
        // Decoded value is built but not kept.
        byteArrayOf().let {
            for (i in it.size - 1 downTo 1) {
                it[i] = (it[i].toInt() xor it[i - 1].toInt()).toByte()
            }
            it[0] = (213 xor it[0].toInt()).toByte()
            String(it, Charsets.UTF_8)
        }
    }

    // Decodes an XOR-chained byte string.
    val prefsKey: String =
        byteArrayOf().let {
            for (i in it.size - 1 downTo 1) {
                it[i] = (it[i].toInt() xor it[i - 1].toInt()).toByte()
            }
            it[0] = (225 xor it[0].toInt()).toByte()
            String(it, Charsets.UTF_8)
        }

    val cacheKey: String = StringDecoder.decode(byteArrayOf(), 96)

    val logTag: String = StringCipher.decode(byteArrayOf(), 241)
}
