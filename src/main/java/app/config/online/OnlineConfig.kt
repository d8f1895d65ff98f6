package app.config.online

import lib.common.base.util.log.core.AccountRepository.StringLogger

/** The online config: its logger (the one the request signer logs to). */
object OnlineConfig {
    fun preferences(): StringLogger = createService()
}
