package app.debug.util.log

import app.logging.core.sink.text.content.StringLogging
import textguard.runtime.StringCipher

object DebugLog {
    @JvmField
    val logger = StringLogging.createContentLogger(StringCipher.decrypt(byteArrayOf(), 107))

    // Writes tag and content, separated by a space, to the content logger.
    @JvmStatic
    fun log(tag: String, content: String) {
        logger.write("$tag $content")
    }
}
