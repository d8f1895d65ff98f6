package app.config.online

import com.strings.cipher.core.StringDecoder2

object ConfigStrings {
    init {
        StringDecoder2.decode(byteArrayOf(), 18)
        StringDecoder2.decode(byteArrayOf(), 32)
        StringDecoder2.decode(byteArrayOf(), 112)
    }
}
