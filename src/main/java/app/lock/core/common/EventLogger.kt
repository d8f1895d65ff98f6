/*
 * Forwards each lock-screen event string to one logger, which is created when the object is first
 * used.
 */
package app.lock.core.common

import lib.common.base.util.log.core.AccountRepository as LogFactory
import app.util.text.TextHelper as StringDecoder

/** The lock screen's event log. */
object EventLogger {
    private val logger = LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 0))

    fun log(event: String) {
        logger.log(event)
    }
}
