package app.home.notify

import ByteTransform.ByteStrings.StringDecoder
import app.logging.core.api.impl.writer.LogFactory

object DebugLog {
    val logger = LogFactory.create(StringDecoder.decrypt(byteArrayOf(), 120))

    fun log(tag: String, msg: String) {
        logger.log("$tag $msg")
    }
}
