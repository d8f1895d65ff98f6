package app.base.common.text.codec

import app.util.text.TextHelper

/** A decoder name (ConsentEventLogger): see [TextHelper]. */
object ByteCodec { @JvmStatic fun unmask(bytes: ByteArray, key: Int): String = TextHelper.decode(bytes, key) }
