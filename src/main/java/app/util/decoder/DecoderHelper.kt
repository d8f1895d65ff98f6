package app.util.decoder

import app.util.text.TextHelper

/** A string decoder name (`DecoderHelper.ByteDecoder.StringDecoder2`): see [TextHelper]. */
object DecoderHelper {
    object ByteDecoder {
        @JvmStatic
        fun StringDecoder2(bytes: ByteArray, key: Int): String = TextHelper.decode(bytes, key)
    }
}
