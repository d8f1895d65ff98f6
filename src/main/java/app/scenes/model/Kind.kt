package app.scenes.model

import app.util.core.codec.strings.StringDecoder
import app.util.text.TextHelper
import lib.strings.StringCipher

class Kind(var kind: String) {

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 26)
            StringCipher.decode(byteArrayOf(), 200)
            StringCipher.decode(byteArrayOf(), 180)
            StringCipher.decode(byteArrayOf(), 87)
            StringDecoder.decode(byteArrayOf(), 114)
        }
    }

    val type: String get() = kind

    override fun equals(other: Any?): Boolean =
            (this === other) || (
                    other is Kind && kind == other.kind)

    override fun hashCode(): Int =
            kind.hashCode()

    override fun toString(): String =
        TextHelper.appendCharAndBuild(
            byteArrayOf(-80),
            153,
            StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 15)).append(kind)
        )
}
