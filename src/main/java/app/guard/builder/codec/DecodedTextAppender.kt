package app.guard.builder.codec

import app.util.text.TextHelper

/** A decoder name of feed/cpu/loader/CpuAdLoader: appends the decoded text and then the value. */
object DecodedTextAppender {
    fun appendText(bytes: ByteArray, key: Int, builder: StringBuilder, text: String?): String = TextHelper.appendDecoded(bytes, key, builder, text.toString())

    fun appendNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): String = TextHelper.appendDecoded(bytes, key, builder, value.toString())
}
