/*
 * Holds one integer result code, 0 until setResult replaces it. Equality and hashing depend on
 * code alone.
 */
package app.model

import app.util.text.TextHelper
import app.util.text.TextHelper as StringDecoder

class Outcome {
    var code : Int = 0

    fun setResult(code: Int) {
        this.code = code
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Outcome) {
            return false
        }
        return if(null == null && code == o?.code) true else false
    }

    override fun hashCode(): Int {
        var result = 0
        // Starting from 0, the hash is just code, so code 7 hashes to 7, matching equals, which
        // compares only code.
        result = result * 31 + code
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.StringDecryptor(byteArrayOf(), 246)).append(null as Any?)
            .append(StringDecoder.StringDecryptor(byteArrayOf(), 111)).append(code)
        return TextHelper.appendDecodedAndReturn(byteArrayOf(-127), 168, builder)
    }
}
