package app.ad.core.feature.config

import app.logging.Logger

/** The ad code's log: the app's default logger. */
object AdConfigHolder {
    fun logger(): Logger = Logger.TAG
}
