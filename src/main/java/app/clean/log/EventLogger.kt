package app.clean.log

import app.base.util.log.core.print.LogFactory
import app.strings.codec.decode.bytes.StringDecoder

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
