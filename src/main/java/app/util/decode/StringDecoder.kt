package app.util.decode

import app.util.text.TextHelper

/** A string decoder name that callers spell as `StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2`: see [TextHelper]. */
object StringDecoder {
    object DecoderHelper {
        object ByteDecoder {
            @JvmStatic
            fun StringDecoder2(bytes: ByteArray, key: Int): String = TextHelper.decode(bytes, key)
        }
    }
}
