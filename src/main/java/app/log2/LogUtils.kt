/*
 * Sends tagged messages to one shared logger, joining tag and message with a single space, so
 * logInfo("Net", "ok") logs "Net ok" at info level.
 */
package app.log2

import lib.common.base.util.log.core.AccountRepository

internal object LogUtils {
  val logger: AccountRepository.StringLogger = AccountRepository.getLogger(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 107))

  fun logInfo(tag: String, message: String) {
    logger.info(tag + " " + message)
  }

  fun logDebug(tag: String, message: String) {
    logger.debug(tag + " " + message)
  }

  fun logError(tag: String, message: String) {
    logger.error(tag + " " + message)
  }

  fun logWarning(tag: String, message: String) {
    logger.logWarning(tag + " " + message)
  }
}
