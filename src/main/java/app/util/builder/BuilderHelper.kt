package app.util.builder

import app.util.text.TextHelper

/** One more name of the decoder stand-in [TextHelper], under the member names the scene models call. */
object BuilderHelper {
    fun complete(bytes: ByteArray, key: Int, builder: StringBuilder): String = TextHelper.appendDecoded(bytes, key, builder)
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = TextHelper.appendDecoded(bytes, key, builder)
}
