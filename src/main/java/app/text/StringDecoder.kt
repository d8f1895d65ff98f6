package app.text

import app.util.text.TextHelper

/** A string decoder name (`StringDecoder.StringDecoder`): see [TextHelper]. */
object StringDecoder {
    @JvmStatic
    fun StringDecoder(bytes: ByteArray, key: Int): String = TextHelper.decode(bytes, key)

    /** The form app/apk/scan/ApkScanner calls. */
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = TextHelper.decode(bytes, key)
}
