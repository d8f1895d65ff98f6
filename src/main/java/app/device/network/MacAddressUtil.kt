/*
 * Finds a network interface by a decoded name and formats its hardware address byte by byte with a
 * decoded format string. If that lookup throws or no interface matches, the whole content of a
 * file at a decoded path is read and returned instead. A matching interface without a hardware
 * address gives an empty string, not null, so the file fallback is skipped in that case. Null is
 * returned only when both paths fail.
 */
package app.device.network

import app.util.text.TextHelper as StringDecoder2
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.net.NetworkInterface
import java.util.Collections

object MacAddressUtil {
    @JvmStatic
    fun getMacAddress(): String? {
        var mac: String?
        mac = try {
            // Look up the network interface by name
            val nif = Collections.list(NetworkInterface.getNetworkInterfaces())
                .find { it.name == StringDecoder2.decode(byteArrayOf(), 241) }
            if (nif == null) {
                null
            } else {
                // A null hardware address turns into "" through the elvis below, which counts as a
                // result.
                nif.hardwareAddress?.let { bytes ->
                    buildString {
                        bytes.forEach {
                            append(
                                String.format(StringDecoder2.decode(
                                        byteArrayOf(),
                                        154
                                    ), it
                                )
                            )
                        }
                        // After every byte has been appended, the last character of the whole
                        // string is dropped. An empty address leaves nothing to trim.
                        if (isNotEmpty()) deleteCharAt(length - 1)
                    }
                } ?: ""
            }
        } catch (ex: Exception) {
            // Any failure in the lookup is logged and turned into null, which sends control to the
            // file fallback.
            ex.printStackTrace()
            null
        }
        if (mac == null) {
            // Fall back to reading the value from a file
            var fis: FileInputStream? = null
            var sw: StringWriter? = null
            var bufferedReader: BufferedReader? = null
            try {
                fis = FileInputStream(StringDecoder2.decode(byteArrayOf(), 13))
                sw = StringWriter()
                val input = CharArray(2048)
                var len: Int
                bufferedReader =
                    BufferedReader(InputStreamReader(fis, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 7)))
                // The file is read in chunks of up to 2048 chars until read returns -1. Each chunk
                // is copied with its real length, so a short final read adds no stale chars.
                while (-1 != (bufferedReader.read(input).also { len = it })) {
                    sw.write(input, 0, len)
                }
                mac = sw.toString()
            } catch (e: Exception) {
                e.printStackTrace()

                // A failure to open or read the file leaves null as the final result.
                mac = null
            } finally {
                // The reader, writer and stream are closed whichever way the read ends. Each one
                // is null-checked because an early failure can leave it unset.
                bufferedReader?.close()
                sw?.close()
                fis?.close()
            }
        }
        return mac
    }
}
