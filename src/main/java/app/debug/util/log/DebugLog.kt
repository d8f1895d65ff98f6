package app.debug.util.log

import app.util.text.TextHelper as StringCipher
import lib.common.base.util.log.core.AccountRepository

object DebugLog {
    @JvmField
    val logger = AccountRepository.getLogger(StringCipher.decrypt(byteArrayOf(), 107))

    // Writes tag and content, separated by a space, to the content logger.
    @JvmStatic
    fun log(tag: String, content: String) {
        logger.log("$tag $content")
    }
}
