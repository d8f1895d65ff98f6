/*
 * Decodes a log prefix once during object initialization; the other decode calls there run at the
 * same time, and their results are dropped.
 */
package app.flow.coroutines

import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper

object LockStringConstants {

    @JvmField
    val logPrefix: String

    init {
        val unusedBytes = byteArrayOf()
        TextHelper.decode(unusedBytes, 30)
        val prefixBytes = byteArrayOf()
        logPrefix = TextHelper.decode(prefixBytes, 149)
        StringDecoder.decode(byteArrayOf(), 25)
        TextHelper.decode(byteArrayOf(), 252)
        TextHelper.decode(byteArrayOf(), 115)
    }
}
