package app.ads

import app.logging.Logger

/** The ad engine's loggers. */
object LogTag {
    val AD: Logger get() = ad.splash.wrapper.AdSourceName
    val AdSourceName: Logger get() = ad.splash.wrapper.AdSourceName
}
