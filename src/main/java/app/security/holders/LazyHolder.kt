package app.security.holders

import app.network.scan.SecurityHelper
import app.util.text.TextHelper as StringDecoder2

class LazyHolder {

    companion object {
        // decoded once when the class is loaded; the result is not kept
        init {
            StringDecoder2.decode(byteArrayOf(), 120)
        }
    }

    val lazyScope = lazy { SecurityHelper() }
}
