/*
 * Shared logger, created once with a decoded name, that joins a tag and a message with one space
 * and logs them at warning or debug level.
 */
package app.net.progress

import app.base.framework.core.data.repository.AccountRepository
import app.base.framework.core.data.repository.AccountRepository.StringLogger
import guard.strings.StringDecoder

object LogUtils {
    @JvmField
    val logger: StringLogger = AccountRepository.createLogger(StringDecoder.decode(byteArrayOf(), 222))

    fun logWarning(logTag: String, logStr: String) {
        logger.warning(logTag + " " + logStr);
    }
    
    fun logDebug(logTag: String, logStr: String) {
        logger.debug(logTag + " " + logStr);
    }
}
