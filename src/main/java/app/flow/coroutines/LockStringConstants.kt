package app.flow.coroutines

import app.strings.StringDecoder
import app.util.text.TextHelper

object LockStringConstants {

    @JvmField
    val logPrefix: String

    init {
        val unusedBytes = byteArrayOf()
        for (i in unusedBytes.size - 1 downTo 1) {
            unusedBytes[i] = (unusedBytes[i].toInt() xor unusedBytes[i - 1].toInt()).toByte()
        }
        unusedBytes[0] = (30 xor unusedBytes[0].toInt()).toByte()
        String(unusedBytes, Charsets.UTF_8)
        val prefixBytes = byteArrayOf()
        for (i in prefixBytes.size - 1 downTo 1) {
            prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
        }
        prefixBytes[0] = (149 xor prefixBytes[0].toInt()).toByte()
        logPrefix = String(prefixBytes, Charsets.UTF_8)
        StringDecoder.decode(byteArrayOf(), 25)
        TextHelper.decode(byteArrayOf(), 252)
        TextHelper.decode(byteArrayOf(), 115)
    }
}
