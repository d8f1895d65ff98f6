package app.strings

import app.util.text.TextHelper

/** A decoder name of the first commit's Java code: see [TextHelper]. */
object StringDecoder { @JvmStatic fun decode(bytes: ByteArray, key: Int): String = TextHelper.decode(bytes, key)
    /** The form that decodes [bytes] in place and reads [out] in [charset]; same stand-in. */
    @JvmStatic fun decode(bytes: ByteArray, key: Int, out: ByteArray, charset: java.nio.charset.Charset): String = TextHelper.decode(bytes, key, out, charset) }
