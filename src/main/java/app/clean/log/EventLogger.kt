/*
 * Holds one process-wide logger created by the factory under a decoded name; logEvent writes
 * category and action separated by a space.
 */
package app.clean.log

import lib.common.base.util.log.core.AccountRepository as LogFactory
import app.util.text.TextHelper as StringDecoder

object EventLogger {
    // 日志记录接口
    @JvmField
    val LOGGER = LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 144))

    // 记录事件
    @JvmStatic
    fun logEvent(category: String, action: String) {
        LOGGER.log("$category $action")
    }
}
