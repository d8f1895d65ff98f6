package app.cache

import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper as StringDecoder

/**
 * Name map
 */
internal object NameMap {
    @JvmField
    val map: HashMap<String, String> = hashMapOf(
        Pair(StringDecoder.decode(byteArrayOf(), 116), StringDecoder.decode(byteArrayOf(), 239)),
        Pair(StringDecoder.decode(byteArrayOf(), 8), StringDecoder2.decode(byteArrayOf(), 5)),
        Pair(StringDecoder2.decode(byteArrayOf(), 239), StringDecoder2.decode(byteArrayOf(), 21)),
        Pair(StringDecoder.decode(byteArrayOf(), 114), StringDecoder.decode(byteArrayOf(), 35))
    )

    /**
     * Returns the mapped name, or the name itself if it has no mapping.
     */
    fun lookup(name: String): String {
        return map.getOrElse(name) { name }
    }
}
