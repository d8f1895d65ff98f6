/*
 * Derives the allowed list from a stored session value parsed as strings and lowercased with the
 * default locale; an empty value or failed parse yields an empty list.
 */
package app.ads.config2

import app.config.online.SessionManager
import app.util.security.strings.codec.DecoderHelper
import serial.parse.core.ListParser
import java.util.Locale

// ParsedLookup.kt - Lookup with values parsed from a stored string
class ParsedLookup : FilteredLookup() {
    /**
     * Runs after the superclass initializers, so keys is ready.
     */
    init {
        fillResults()
    }

    override fun getAllowedList(): List<String> {
        return SessionManager.getSessionValue(DecoderHelper.decode(byteArrayOf(), 99))
            .takeIf { it.isNotEmpty() }
            ?.let {
                ListParser.parse<String>(it, String::class.java)
                    ?.map { item -> item.lowercase(Locale.getDefault()) }
                    ?: mutableListOf()
            } ?: mutableListOf()
    }
}
