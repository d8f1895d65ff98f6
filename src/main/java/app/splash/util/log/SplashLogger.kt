package app.splash.util.log

import lib.common.base.util.log.core.AccountRepository

/** The splash ad's log (CountdownRunnable, StatusCompletionCallback): the app's logger under its own tag. */
class SplashLogger private constructor() {
    private val logger = AccountRepository.getLogger("SplashLogger")

    fun log(message: String) = logger.log(message)

    companion object {
        private val instance = SplashLogger()

        @JvmStatic
        fun getInstance(): SplashLogger = instance
    }
}
