package app.crash

import app.util.text.TextHelper as ByteStrings
import lib.common.base.util.log.core.AccountRepository as LogFactory

/**
 * 简单的字符串日志记录器。
 */
object DebugLog {

    val DEFAULT: DebugLog? = null

    @JvmField
    val logger: LogFactory.StringLogger = LogFactory.createLogger(ByteStrings.decode(byteArrayOf(), 226))

    /**
     * 使用给定的消息和调用方法记录信息消息。
     *
     * @param methodName 调用方法的名称。
     * @param message    要记录的消息。
     */
    @JvmStatic
    fun logInfo(methodName: String, message: String) {
        logger.info(methodName + " " + message)
    }

    /**
     * 使用给定的消息和调用方法记录警告消息。
     *
     * @param methodName 调用方法的名称。
     * @param message    要记录的消息。
     */
    @JvmStatic
    fun logWarning(methodName: String, message: String) {
        logger.w(methodName + " " + message)
    }
}
