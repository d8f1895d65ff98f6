package app.common.text.codec.impl

/** A string decoder name (app/ad/dao/AdItemDao): see [app.util.text.TextHelper]. */
object StringDecoder2 { @JvmStatic fun decode(bytes: ByteArray, key: Int): String = app.util.text.TextHelper.decode(bytes, key) }
