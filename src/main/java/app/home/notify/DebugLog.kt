package app.home.notify

import app.util.text.TextHelper as StringDecoder
import lib.common.base.util.log.core.AccountRepository as LogFactory

object DebugLog {
    val logger = LogFactory.createLogger(StringDecoder.decrypt(byteArrayOf(), 120))

    fun log(tag: String, msg: String) {
        logger.log("$tag $msg")
    }
}
