package app.security.calls.codec

import app.util.text.TextHelper

/**
 * Calls whose names are hidden strings (written from its caller SaveQuavilorClickListener): the parameters under
 * a hidden key, and a method of a hidden name called on a target with them.
 */
object EncodedCalls {
    fun createParams(key: ByteArray, seed: Int, value: String): HashMap<String, String> =
        hashMapOf(TextHelper.decode(key, seed) to value)

    fun invokeEncoded(name: ByteArray, seed: Int, target: Any, params: Map<String, String>): Any? =
        target.javaClass.getMethod(TextHelper.decode(name, seed), Map::class.java).invoke(target, params)
}
