/*
 * Renders byte arrays as readable hex text; the init block runs two decode calls once, on first
 * use of the object, before formatHex runs.
 */
package app.device.network

import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as TextDecoder
import java.util.Locale

object HexFormatter {

    init {
        TextDecoder.decode(byteArrayOf(), 61)
        StringDecoder.decode(byteArrayOf(), 238)
    }

    // Formats the bytes as upper-case hex pairs separated by colons
    @JvmStatic
    fun formatHex(data: ByteArray): String {
        val sb = StringBuilder(data.size * 2)
        val size = data.size
        for (itr in 0 until size) {
            // toHexString sign-extends the byte, so -128 gives "ffffff80", which is cut to "80",
            // while 5 gives "5", which is padded to "05".
            var firstIndex = Integer.toHexString(data[itr].toInt())
            val length = firstIndex.length
            if (length == 1) {
                firstIndex = "0" + firstIndex
            }

            if (length > 2) {
                firstIndex = firstIndex.substring(length - 2, length)
            }

            firstIndex = firstIndex.uppercase(Locale.getDefault())
            sb.append(firstIndex)
            // No separator follows the last pair, and an empty array yields an empty string.
            if (itr < data.size - 1) {
                sb.append(':')
            }

        }

        val radioManually = sb.toString()
        return radioManually
    }
}
