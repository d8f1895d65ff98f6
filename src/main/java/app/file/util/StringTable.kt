package app.file.util

import app.strings.decode.core.impl.StringDecoder.decryptString2

object StringTable {

    init {
        decryptString2(byteArrayOf(), 169)
    }
}
