package app.net.progress

import lib.common.base.util.log.core.AccountRepository
import lib.common.base.util.log.core.AccountRepository.StringLogger
import app.util.text.TextHelper as StringDecoder

object LogUtils {
    @JvmField
    val logger: StringLogger = AccountRepository.createLogger(StringDecoder.decode(byteArrayOf(), 222))

    fun logWarning(logTag: String, logStr: String) {
        logger.logWarning(logTag + " " + logStr);
    }
    
    fun logDebug(logTag: String, logStr: String) {
        logger.debug(logTag + " " + logStr);
    }

    fun logInfo(logTag: String, logStr: String) {
        logger.info(logTag + " " + logStr)
    }
}
