package app.security.holders

import app.network.scan.NetworkCheckImpl
import app.util.text.TextHelper as StringDecoder2

class ConfigHolder {

    companion object {
        // decoded once when the class is loaded; the result is not kept
        init {
            StringDecoder2.decode(byteArrayOf(), 48)
        }
    }

    val configLazy = lazy { NetworkCheckImpl() }
}
