/*
 * Turns a raw response text into a ProbeResult and checks a host's DNS answers against a fixed
 * pair of addresses. parseProbe sets a status, checks a numeric code between two markers only by
 * logging it, and stores one float from a delimited block; hostsMatch resolves, sorts and
 * compares. Neither method keeps state between calls.
 */
package app.device.network

import android.util.Log
import app.log2.LogUtils
import app.device.network.model.ProbeResult
import app.strings.append.core.StringAppender
import app.strings.decode.core.impl.StringDecoder
import codec.text.TextDecoder
import numeric.convert.core.impl.FloatConverter
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Arrays

object HostResolver {

    init {
        StringDecoder.decode(byteArrayOf(), 13)
    }

    /**
     * The status is -1 for null or empty input and 0 otherwise; it does not reflect whether the
     * later parses succeed.
     */
    fun parseProbe(respond: String, http: String?): ProbeResult {
        val result = ProbeResult(respond, "")
        if (http.isNullOrEmpty()) {
            result.status = -1
            return result
        }
        result.status = 0
        var indexA = http.indexOf(TextDecoder.decode(byteArrayOf(), 61), ignoreCase = true)
        // A match at index 0 counts as not found; a real match moves 10 characters forward, so the
        // code starts past the marker.
        if (indexA > 0) {
            indexA += 10
        }
        val indexB = http.indexOf(StringDecoder.decode(byteArrayOf(), 107), ignoreCase = true)
        if (indexA > 0 && indexB > 0 && indexA < indexB) {
            val code = http.substring(indexA, indexB)
            Log.i(StringDecoder.decode(byteArrayOf(), 53), TextDecoder.decode(byteArrayOf(), 66) + code)
            try {
                // The parsed number is discarded, so a bad code is only logged and the result is
                // left unchanged.
                Integer.parseInt(code)
            } catch (error: Exception) {
                val tag = TextDecoder.decode(byteArrayOf(), 108)
                val builder = StringBuilder()
                StringAppender.appendDecoded(byteArrayOf(), 151, builder, code)
                Log.e(tag, builder.append(TextDecoder.decode(byteArrayOf(), 46)).toString())
            }

        }
        val textModeNode = http.indexOf(TextDecoder.decode(byteArrayOf(), 21))
        // When the first marker is missing, indexOf gives -1 and this search starts at index 7,
        // but the check below still rejects the block.
        val textModeEnd = http.indexOf(StringDecoder.decode(byteArrayOf(), 1), textModeNode + 8)
        if (textModeNode > 0 && textModeEnd > 0) {
            val part = http.substring(textModeNode + 8, textModeEnd)
            val listNode = part.split(TextDecoder.decode(byteArrayOf(), 59))
            // Every one of the first four values must parse; only the second is kept
            try {
                // Fewer than four parts throws an index exception, which is caught below; with
                // parts 1, 2.5 and x, value is already 2.5 when the third parse fails.
                FloatConverter.convert(listNode[0].toFloat())
                result.value = FloatConverter.convert(listNode[1].toFloat())
                FloatConverter.convert(listNode[2].toFloat())
                FloatConverter.convert(listNode[3].toFloat())
            } catch (error: Exception) {
                val tag = TextDecoder.decode(byteArrayOf(), 76)
                val builder = StringBuilder()
                StringAppender.appendDecoded(byteArrayOf(), 49, builder, part)
                Log.e(tag, builder.append(TextDecoder.decode(byteArrayOf(), 79)).toString())
            }

        }
        return result
    }

    // Resolves the host and compares its sorted addresses with the expected ones
    fun hostsMatch(): Boolean {
        LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 156), TextDecoder.decode(byteArrayOf(), 201))
        val hostName = StringDecoder.decode(byteArrayOf(), 245)
        val hostNames = arrayOf(TextDecoder.decode(byteArrayOf(), 153), TextDecoder.decode(byteArrayOf(), 61))
        // If lookup fails or returns nothing, check stays null and Arrays.equals returns false,
        // since hostNames is not null.
        var check: Array<String>? = null
        try {
            val addresses = InetAddress.getAllByName(hostName)
            if (addresses != null && addresses.isNotEmpty()) {
                check = Array(addresses.size) { addresses[it].hostAddress }
            }

        } catch (error: UnknownHostException) {
            error.printStackTrace()
        }

        // Sorting both sides makes the DNS answer order irrelevant; with two expected entries, the
        // same two addresses in reverse order still match, but a third address makes it fail.
        hostNames.sort()
        if (check != null) {
            check.sort()
        }
        LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 21), StringDecoder.decode(byteArrayOf(), 100) + hostNames.contentToString())
        LogUtils.logInfo(TextDecoder.decode(byteArrayOf(), 45), StringDecoder.decode(byteArrayOf(), 170) + check.contentToString())
        val match = Arrays.equals(hostNames, check)
        LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 213), TextDecoder.decode(byteArrayOf(), 146) + match)
        return match
    }
}
